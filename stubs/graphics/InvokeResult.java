// Stand-in for Compose's Android path under an invented name (only the path branch of the merged
// events.IndicativeConfig uses it): it wraps an android.graphics.Path.
package graphics;

import android.graphics.Path;

public final class InvokeResult implements PathTarget {
    public final Path path = new Path();

    public void reset() {
        path.reset();
    }
}
