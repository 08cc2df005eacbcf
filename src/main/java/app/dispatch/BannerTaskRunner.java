/*
 * Captures a banner callback, a banner and a d_2.a_2 listener, and passes all three to d2_2 when
 * invoke runs. kind 0 routes to d2_2.b; any other value routes to d2_2.a. invoke returns that
 * call's result as is.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.d2_2;
import com.chartboost.sdk.impl.d_2;

import kotlin.jvm.functions.Function0;

public final class BannerTaskRunner implements Function0 {

    public final int kind;
    public final BannerCallback callback;
    public final Banner banner;
    public final d_2.a_2 listener;

    public BannerTaskRunner(BannerCallback callback, Banner banner, d_2.a_2 listener, int arity) {
        this.kind = arity;
        this.callback = callback;
        this.banner = banner;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return d2_2.b(this.callback, this.banner, this.listener);
            default:
                return d2_2.a(this.callback, this.banner, this.listener);
        }
    }
}
