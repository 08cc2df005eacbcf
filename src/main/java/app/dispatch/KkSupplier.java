/*
 * Defers one of four helper calls on a captured kk_2. Kinds 0 and 1 delegate to ej_2, and kind 2
 * and every other value call kk_2's own members.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ej_2;
import com.chartboost.sdk.impl.kk_2;

import kotlin.jvm.functions.Function0;

// Calls the helper selected by kind on the captured kk instance.
public final class KkSupplier implements Function0 {
    public final int kind;
    public final kk_2 source;

    public KkSupplier(kk_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ej_2.a(source);
            case 1:
                return ej_2.b(source);
            case 2:
                return kk_2.r(source);
            // The fallback covers 3 and any other unlisted kind.
            default:
                return kk_2.q(source);
        }
    }
}
