/*
 * Zero-argument function that returns sh_2.a of the stored source when the id is 0, and sh_2.b of
 * it for any other id.
 */
package app.dispatch;

import com.chartboost.sdk.impl.sh_2;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final int id;
    public final sh_2 source;

    public ThunkSupplier(sh_2 source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return sh_2.a(this.source);
            default:
                return sh_2.b(this.source);
        }
    }
}
