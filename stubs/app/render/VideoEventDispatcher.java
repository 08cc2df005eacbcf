// Stand-in for media3's video renderer event dispatcher under an invented name (its handler is
// private in the served library); only the surface branch of the merged
// app.webkit.compat.FeatureWrapper uses it.
package app.render;

import android.os.Handler;

public class VideoEventDispatcher {
    public Handler handler;
}
