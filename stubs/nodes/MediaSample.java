// Stand-in for Compose's internal layout node under an invented name (the jar doesn't expose it):
// its children, whether it is shown, its role, and the semantics that androidx.core.app.e_2 reads.
package nodes;

import java.util.ArrayList;
import java.util.List;

import tracks.TrackHandle;

public class MediaSample {
    public final Children children = new Children();
    public boolean visible = true;
    public SampleRole role;
    public SampleInfo info;
    public TrackHandle handle;

    public Children children() {
        return children;
    }

    public boolean isVisibleNode() {
        return visible;
    }

    public static final class Children {
        public final List<MediaSample> vector = new ArrayList<>();

        public MediaSample get(int index) {
            return vector.get(index);
        }
    }
}
