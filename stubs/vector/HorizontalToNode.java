// Stand-in for a Compose vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it; Compose's own PathNode keeps its values behind getters).
package vector;

public final class HorizontalToNode extends PathNode {
    public final float x;

    public HorizontalToNode(float x) {
        super(false, false);
        this.x = x;
    }
}
