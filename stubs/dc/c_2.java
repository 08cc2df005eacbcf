// Stand-in for the DraraTix SDK's obfuscated audio manager (the SDK is not served), as
// BackgroundTask's task 6 reads it: the system audio manager, held lazily, and the stream's
// maximum volume; a(manager) is the music stream's current volume.
package dc;

import android.media.AudioManager;

import kotlin.Lazy;

public class c_2 {
    public Lazy<?> h;
    public MaxVolume i;

    public static int a(AudioManager audioManager) {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static class MaxVolume {
        public int b;
    }
}
