// Stand-in for media3's posted "first frame rendered" dispatch under an invented name (a private
// lambda of the served library); only the surface branch of the merged
// app.webkit.compat.FeatureWrapper posts it.
package app.render;

import android.view.Surface;

public final class DispatchTask implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long time;
    public final int kind;

    public DispatchTask(VideoEventDispatcher dispatcher, Surface surface, long time, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
