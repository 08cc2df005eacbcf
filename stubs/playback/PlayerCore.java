// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): the second copy's player.
package playback;
import android.view.Surface;

import androidx.media3.common.util.ListenerSet;

public class PlayerCore {
    public videodata.FrameSize videoSize;
    public ListenerSet<Object> listenerSet;
    public stats.StatsCollector statsCollector;
    public Surface videoSurface;

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }
}
