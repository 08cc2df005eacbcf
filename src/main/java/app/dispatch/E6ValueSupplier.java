/*
 * Defers one of eleven accessor calls on a captured e6_2 instance until invoke is called. The kind
 * chosen at construction picks the accessor, and each call runs it again on the same captured
 * source.
 */
package app.dispatch;

import com.chartboost.sdk.impl.e6_2;

import kotlin.jvm.functions.Function0;

// Calls the e6 accessor selected by kind on the captured instance.
public final class E6ValueSupplier implements Function0 {
    /**
     * Kinds 0–9 pick a named accessor; any other value uses k.
     */
    public final int kind;
    public final e6_2 source;

    public E6ValueSupplier(e6_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The mapping is not in letter order (for example, 1 maps to h and 4 to b), so look up the
        // case rather than infer it.
        switch (kind) {
            case 0:
                return e6_2.a(source);
            case 1:
                return e6_2.h(source);
            case 2:
                return e6_2.i(source);
            case 3:
                return e6_2.j(source);
            case 4:
                return e6_2.b(source);
            case 5:
                return e6_2.d(source);
            case 6:
                return e6_2.c(source);
            case 7:
                return e6_2.g(source);
            case 8:
                return e6_2.f(source);
            case 9:
                return e6_2.e(source);
            default:
                return e6_2.k(source);
        }
    }
}
