// Stand-in for Compose's vector path node under an invented name (only the path branch of the
// merged events.IndicativeConfig uses it): whether a node is a curve or a quad, which the next
// reflective node reads.
package vector;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
