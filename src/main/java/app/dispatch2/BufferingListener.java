/*
 * Forwards every MediaPlayer buffering update, with the stored owner, the player and the buffered
 * percentage, to the static ap.a.
 */
package app.dispatch2;

import android.media.MediaPlayer;

import com.inmobi.media.Y9;
import com.inmobi.media.Z9;
import com.inmobi.media.ap;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final Y9 owner;

    /**
     * Accepts a Z9 but stores it as Y9, so Z9 must be assignable to Y9.
     */
    public BufferingListener(Z9 owner) {
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        ap.a(this.owner, mediaPlayer, i);
    }
}
