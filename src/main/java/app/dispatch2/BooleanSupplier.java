/*
 * Wraps one of four static boolean checks on the captured Md as a Kotlin Function0, chosen by
 * kind, so the check runs only when invoke is called.
 */
package app.dispatch2;

import com.inmobi.media.Md;
import com.inmobi.media.Mk;
import com.inmobi.media.o6_2;
import com.inmobi.media.yd;
import com.inmobi.media.z3_2;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplier implements Function0 {
    public final int kind;
    public final Md source;

    public BooleanSupplier(Md source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = Mk.a(this.source);
                break;
            case 1:
                result = o6_2.a(this.source);
                break;
            case 2:
                result = yd.a(this.source);
                break;
            // Kinds 3 and above, and any negative kind, use z3_2.a; the boolean is boxed on
            // return.
            default:
                result = z3_2.a(this.source);
                break;
        }
        return result;
    }
}
