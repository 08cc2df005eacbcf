/*
 * Captures an interstitial callback, the interstitial and a d_2.a_2 listener so that a call into
 * ya can run later through invoke. kind 0 routes the three values to ya.a and any other value to
 * ya.b, and invoke returns that call's result. This is the reverse of BannerTaskRunner, where 0
 * picks the b method.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.d_2;
import com.chartboost.sdk.impl.ya;

import kotlin.jvm.functions.Function0;

public final class InterstitialTaskRunner implements Function0 {

    public final int kind;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;
    public final d_2.a_2 listener;

    public InterstitialTaskRunner(InterstitialCallback callback, Interstitial interstitial, d_2.a_2 listener, int arity) {
        this.kind = arity;
        this.callback = callback;
        this.interstitial = interstitial;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ya.a(this.callback, this.interstitial, this.listener);
            default:
                return ya.b(this.callback, this.interstitial, this.listener);
        }
    }
}
