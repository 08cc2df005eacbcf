// Stand-in for a Compose vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it; Compose's own PathNode keeps its values behind getters).
package vector;

public final class ReflectiveCurveToNode extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveToNode(float x1, float y1, float x2, float y2) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
