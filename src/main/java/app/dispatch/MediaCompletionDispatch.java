/*
 * Serves as a MediaPlayer completion listener that forwards the finished player and a stored
 * target to a static handler chosen by kind. kind 0 expects a chartboost e1_2 target, kind 1 a tp,
 * and any other value a vungle ui.view d_2. A mismatched target fails its cast only when playback
 * completes.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.tp;

public final class MediaCompletionDispatch implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final Object target;

    public MediaCompletionDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                com.chartboost.sdk.impl.e1_2.a((com.chartboost.sdk.impl.e1_2) this.target, mediaPlayer);
                return;
            case 1:
                tp.a((tp) this.target, mediaPlayer);
                return;
            default:
                com.vungle.ads.internal.ui.view.d_2.b((com.vungle.ads.internal.ui.view.d_2) this.target, mediaPlayer);
                return;
        }
    }
}
