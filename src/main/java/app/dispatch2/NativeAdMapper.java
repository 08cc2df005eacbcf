/*
 * Function1 bound to one Hd instance that casts its argument to InMobiNative and passes both to a
 * static Hd method chosen by kind: 0 to a, 1 to f, 2 to g, 3 to b, 4 to d, 5 to e, 6 to c,
 * anything else to h.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;

public final class NativeAdMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Hd owner;

    public NativeAdMapper(Hd hd, int i) {
        this.kind = i;
        this.owner = hd;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Object h;
        switch (this.kind) {
            case 0:
                // An argument of another type fails the cast with ClassCastException before any Hd
                // method runs; null passes the cast unchanged.
                return Hd.a(this.owner, (InMobiNative) obj);
            case 1:
                h = Hd.f(this.owner, (InMobiNative) obj);
                return h;
            case 2:
                h = Hd.g(this.owner, (InMobiNative) obj);
                return h;
            case 3:
                h = Hd.b(this.owner, (InMobiNative) obj);
                return h;
            case 4:
                h = Hd.d(this.owner, (InMobiNative) obj);
                return h;
            case 5:
                h = Hd.e(this.owner, (InMobiNative) obj);
                return h;
            case 6:
                h = Hd.c(this.owner, (InMobiNative) obj);
                return h;
            default:
                h = Hd.h(this.owner, (InMobiNative) obj);
                return h;
        }
    }
}
