/*
 * Defers a rewarded-ad callback step, passing the captured callback, ad and listener to fg_2.b for
 * kind 0 or to fg_2.a otherwise.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.fg_2;

import kotlin.jvm.functions.Function0;

// Calls the rewarded callback helper selected by kind.
public final class RewardedSupplier implements Function0 {
    public final int kind;
    public final RewardedCallback callback;
    public final Rewarded rewarded;
    public final com.chartboost.sdk.impl.d_2.a_2 listener;

    /**
     * All three references are captured as given and reused on every invoke.
     */
    public RewardedSupplier(RewardedCallback callback, Rewarded rewarded, com.chartboost.sdk.impl.d_2.a_2 listener, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.rewarded = rewarded;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fg_2.b(callback, rewarded, listener);
            default:
                return fg_2.a(callback, rewarded, listener);
        }
    }
}
