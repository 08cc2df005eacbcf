/*
 * Kotlin Function0 that defers one of eight static vf_2 accessors on the captured source until
 * invoke, with kind choosing which one.
 */
package app.dispatch2;

import com.inmobi.media.vf_2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final int kind;
    public final vf_2 source;

    public ValueSupplier2(vf_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return vf_2.g(this.source);
            case 1:
                return vf_2.c(this.source);
            case 2:
                return vf_2.e(this.source);
            case 3:
                return vf_2.h(this.source);
            case 4:
                return vf_2.b(this.source);
            case 5:
                return vf_2.a(this.source);
            case 6:
                return vf_2.f(this.source);
            // Kind 7 and any value outside 0 to 6, including negatives, fall through to vf_2.d.
            default:
                return vf_2.d(this.source);
        }
    }
}
