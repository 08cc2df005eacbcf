/*
 * Serves as a MediaPlayer error listener that hands the error to one of two targets' static
 * handlers. The handler's boolean is returned unchanged to the player.
 */
package app.dispatch;

import android.media.MediaPlayer;

// Forwards media player errors to the handler selected by kind.
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    /**
     * Target stays an Object and is cast in onError, so a wrong target type fails only when an
     * error is reported.
     */
    public MediaErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (kind) {
            case 0:
                return com.chartboost.sdk.impl.e1_2.b((com.chartboost.sdk.impl.e1_2) target, player, what, extra);
            default:
                return com.vungle.ads.internal.ui.view.d_2.b((com.vungle.ads.internal.ui.view.d_2) target, player, what, extra);
        }
    }
}
