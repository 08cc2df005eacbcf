// Stand-in for an obfuscated BidMachine native-ad video controller (its identity can't be told):
// the members that a branch of app/coroutines2/ActionClickListener reads before it opens the
// full-screen player.
package si;

import android.media.MediaPlayer;

public class e_2 {
    /** The media (a pi.f_2). */
    public Object c;
    /** The player. */
    public MediaPlayer j_2;
    /** Set once the video was clicked. */
    public boolean v;
    /** The native ad, which hands the player its listener. */
    public ListenerSource b;
    public boolean playing;

    /** Whether playback had started. */
    public boolean e() {
        return playing;
    }

    /** Pauses playback. */
    public void f() {
        if (j_2 != null && j_2.isPlaying()) {
            j_2.pause();
        }
    }

    public interface ListenerSource {
        Object b();
    }
}
