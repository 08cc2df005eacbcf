// Stand-in for media3's video renderer internals under an invented name (fields and a counter
// update that the served library keeps private); only the surface branch of the merged
// app.webkit.compat.FeatureWrapper uses them.
package app.render;

import android.view.Surface;

public class VideoRenderer {
    public Surface surface;
    public VideoEventDispatcher eventDispatcher;
    public boolean surfaceReported;
    public int droppedFrames;

    public void updateFrameCounters(int skipped, int dropped) {
        droppedFrames += dropped;
    }
}
