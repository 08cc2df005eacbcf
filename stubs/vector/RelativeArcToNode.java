// Stand-in for a Compose vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it; Compose's own PathNode keeps its values behind getters).
package vector;

public final class RelativeArcToNode extends PathNode {
    public final float radiusX;
    public final float radiusY;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public RelativeArcToNode(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(false, false);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }
}
