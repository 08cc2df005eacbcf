/*
 * Defers one of two static calls on e_2 until invoke runs, keeping the ad, callback, placement and
 * listener from construction. kind 0 calls e_2.b. Every other value, including negatives, calls
 * e_2.a.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.e_2;

import kotlin.jvm.functions.Function0;

public final class AdRequestRunner implements Function0 {

    /**
     * Set once from the constructor's last argument. It only selects a branch in invoke, not a
     * count of parameters.
     */
    public final int kind;
    public final Ad ad;
    public final AdCallback callback;
    public final String placement;
    public final e_2 listener;

    public AdRequestRunner(Ad ad, AdCallback callback, String placement, e_2 listener, int arity) {
        this.kind = arity;
        this.ad = ad;
        this.callback = callback;
        this.placement = placement;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return e_2.b(this.ad, this.callback, this.placement, this.listener);
            default:
                return e_2.a(this.ad, this.callback, this.placement, this.listener);
        }
    }
}
