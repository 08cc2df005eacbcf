/*
 * Function0 bound to one Ld instance that, on each invoke, returns the result of a static Ld
 * method applied to it, picked by kind: 0 to c, 1 to e, 2 to b, 3 to a, anything else to d.
 */
package app.dispatch2;

import com.inmobi.media.Ld;

public final class LazySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Ld owner;

    public LazySupplier(Ld ld, int i) {
        this.kind = i;
        this.owner = ld;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object c;
        switch (this.kind) {
            case 0:
                c = Ld.c(this.owner);
                return c;
            case 1:
                c = Ld.e(this.owner);
                return c;
            case 2:
                c = Ld.b(this.owner);
                return c;
            case 3:
                c = Ld.a(this.owner);
                return c;
            default:
                c = Ld.d(this.owner);
                return c;
        }
    }
}
