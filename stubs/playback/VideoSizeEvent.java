// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): tells the second copy's listeners of a new
// video size.
package playback;
import androidx.media3.common.util.ListenerSet;

public class VideoSizeEvent implements ListenerSet.Event<Object> {
    public final videodata.FrameSize frameSize;

    public VideoSizeEvent(videodata.FrameSize frameSize) {
        this.frameSize = frameSize;
    }

    @Override
    public void invoke(Object listener) {
    }
}
