/*
 * Holds a banner callback and a banner, and forwards both to a static d2_2 method when invoke
 * runs. kind 0 picks d2_2.b, 1 picks d2_2.c, and any other value falls through to d2_2.a; that
 * call's result is returned unchanged.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.d2_2;

import kotlin.jvm.functions.Function0;

public final class BannerDispatchRunner implements Function0 {

    public final int kind;
    public final BannerCallback callback;
    public final Banner banner;

    public BannerDispatchRunner(BannerCallback callback, Banner banner, int arity) {
        this.kind = arity;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return d2_2.b(this.callback, this.banner);
            case 1:
                return d2_2.c(this.callback, this.banner);
            default:
                return d2_2.a(this.callback, this.banner);
        }
    }
}
