// Stand-in for the point of Compose's path parser under an invented name (only the path branch of
// the merged events.IndicativeConfig uses it).
package vector;

public final class PathPoint {
    public float x;
    public float y;

    public void reset() {
        x = 0.0F;
        y = 0.0F;
    }
}
