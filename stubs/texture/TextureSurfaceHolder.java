// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): the second copy's input surface holder.
package texture;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class TextureSurfaceHolder {
    public SurfaceTexture texture;
    public Surface inputSurface;
    public final CopyOnWriteArrayList<playback.ComponentListener> listeners = new CopyOnWriteArrayList<>();
}
