/*
 * Serves as a MediaPlayer prepared listener. kind 0 calls instance method a on an e1_2 target,
 * unlike the completion listener, which uses a static helper. Any other kind passes a vungle d_2
 * target and the player to d_2.a.
 */
package app.dispatch;

import android.media.MediaPlayer;

public final class MediaPreparedDispatch implements MediaPlayer.OnPreparedListener {

    public final int kind;
    public final Object target;

    public MediaPreparedDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                ((com.chartboost.sdk.impl.e1_2) this.target).a(mediaPlayer);
                return;
            default:
                com.vungle.ads.internal.ui.view.d_2.a((com.vungle.ads.internal.ui.view.d_2) this.target, mediaPlayer);
                return;
        }
    }
}
