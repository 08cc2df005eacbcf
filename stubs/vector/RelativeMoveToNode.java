// Stand-in for a Compose vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it; Compose's own PathNode keeps its values behind getters).
package vector;

public final class RelativeMoveToNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
