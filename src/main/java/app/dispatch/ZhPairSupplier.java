package app.dispatch;

import com.chartboost.sdk.impl.zh;

import core.Dependency;
import kotlin.jvm.functions.Function0;

// Calls one of two zh helpers, selected by kind, with both captured arguments.
public final class ZhPairSupplier implements Function0 {
    public final int kind;
    public final Dependency arg1;
    public final zh arg2;

    public ZhPairSupplier(Dependency arg1, zh arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls zh.a. Every other value, negatives included, falls through to zh.b with the
        // same two arguments.
        switch (kind) {
            case 0:
                return zh.a(arg1, arg2);
            default:
                return zh.b(arg1, arg2);
        }
    }
}
