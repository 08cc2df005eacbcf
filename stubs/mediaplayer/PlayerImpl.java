// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): the player, with the
// members that app/render/TaskRunnable reads and calls.
package mediaplayer;
import android.view.Surface;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public class PlayerImpl {
    public static int DEFAULT_STATE;

    public VideoSize videoSize = VideoSize.UNKNOWN;
    public ListenerSet<Object> listenerSet;
    public analytics.EventCollector analyticsCollector;
    public Surface videoSurface;

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }
}
