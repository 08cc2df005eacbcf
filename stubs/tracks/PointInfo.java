// Stand-in for Compose's internal node geometry under an invented name (the jar doesn't expose it):
// a node's layout, whose offset is two floats packed in a long.
package tracks;

public class PointInfo {
    public final LayoutInfo layout = new LayoutInfo();

    public LayoutInfo layoutInfo() {
        return layout;
    }

    public static class LayoutInfo {
        public long offset;

        public long offset() {
            return offset;
        }
    }
}
