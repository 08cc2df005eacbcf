/*
 * Argument-free Function0 that, on each invoke, calls one static method chosen by the kind fixed
 * at construction and returns its result without keeping it, so two invocations make the call
 * twice. Kinds 0 through 28 map one-to-one onto distinct calls on If, K4, Ld, Ll, O6, Ol, P6, Qq,
 * Sq, T9, Ti, Vj, X3 and Y5.
 */
package app.dispatch2;

import com.inmobi.media.If;
import com.inmobi.media.K4;
import com.inmobi.media.Ld;
import com.inmobi.media.Ll;
import com.inmobi.media.O6;
import com.inmobi.media.Ol;
import com.inmobi.media.P6;
import com.inmobi.media.Qq;
import com.inmobi.media.Sq;
import com.inmobi.media.T9;
import com.inmobi.media.Ti;
import com.inmobi.media.Vj;
import com.inmobi.media.X3;
import com.inmobi.media.Y5;

public final class InitSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public InitSupplier(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object h;
        switch (this.kind) {
            case 0:
                h = If.h();
                return h;
            case 1:
                h = K4.a();
                return h;
            case 2:
                h = Ld.a();
                return h;
            case 3:
                h = Ll.a();
                return h;
            case 4:
                h = O6.a();
                return h;
            case 5:
                // Kinds 5 to 13 all call Ol, in the order c, b, d, e, f, g, h, j, k, so the kind
                // number does not follow the method letters.
                h = Ol.c();
                return h;
            case 6:
                h = Ol.b();
                return h;
            case 7:
                h = Ol.d();
                return h;
            case 8:
                h = Ol.e();
                return h;
            case 9:
                h = Ol.f();
                return h;
            case 10:
                h = Ol.g();
                return h;
            case 11:
                h = Ol.h();
                return h;
            case 12:
                h = Ol.j();
                return h;
            case 13:
                h = Ol.k();
                return h;
            case 14:
                // Kinds 14 to 19 call P6 in the order a, c, e, b, d, f.
                h = P6.a();
                return h;
            case 15:
                h = P6.c();
                return h;
            case 16:
                h = P6.e();
                return h;
            case 17:
                h = P6.b();
                return h;
            case 18:
                h = P6.d();
                return h;
            case 19:
                h = P6.f();
                return h;
            case 20:
                h = Qq.a();
                return h;
            case 21:
                h = Sq.a();
                return h;
            case 22:
                h = T9.a();
                return h;
            case 23:
                h = T9.c();
                return h;
            case 24:
                h = Ti.a();
                return h;
            case 25:
                h = Vj.a();
                return h;
            case 26:
                h = X3.b();
                return h;
            case 27:
                h = Y5.a();
                return h;
            case 28:
                h = Y5.D();
                return h;
            // Reached for 29 and any value outside 0 to 28, negatives included, so an unexpected
            // kind yields Y5.d instead of failing.
            default:
                h = Y5.d();
                return h;
        }
    }
}
