// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): holds the input surface that the
// players draw to.
package videosurface;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class InputSurfaceHolder {
    public SurfaceTexture texture;
    public Surface inputSurface;
    public final CopyOnWriteArrayList<mediaplayer.PlayerListener> listeners = new CopyOnWriteArrayList<>();
}
