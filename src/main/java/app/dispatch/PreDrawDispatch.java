/*
 * Serves as a pre-draw listener whose boolean comes straight from the target's handler. Android
 * draws the frame only when that value is true. kind 0 uses dl_2.j; any other kind uses vungle
 * b1_2.a.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.dl_2;

public final class PreDrawDispatch implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    public PreDrawDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                return dl_2.j((dl_2) this.target);
            default:
                return com.vungle.ads.internal.b1_2.a((com.vungle.ads.internal.b1_2) this.target);
        }
    }
}
