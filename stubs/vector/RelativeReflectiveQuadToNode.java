// Stand-in for a Compose vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it; Compose's own PathNode keeps its values behind getters).
package vector;

public final class RelativeReflectiveQuadToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadToNode(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }
}
