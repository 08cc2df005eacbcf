/*
 * Returns the result of one of two static calls on the owner when invoked. Opcode 0 passes the
 * fixed tag "IncompleteLogFinalizer", and every other opcode uses the one-argument form.
 */
package app.dispatch2;

import com.inmobi.media.Oa;

import kotlin.jvm.functions.Function0;

public final class FinalizerSupplier implements Function0 {
    public final int opcode;
    public final Oa owner;

    public FinalizerSupplier(Oa oa, int i) {
        this.opcode = i;
        this.owner = oa;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                return Oa.a(this.owner, "IncompleteLogFinalizer");
            default:
                return Oa.a(this.owner);
        }
    }
}
