/*
 * Kotlin Function1 that applies one of three static functions to the captured n1_2 and the
 * argument, returning that function's result as is.
 */
package app.dispatch2;

import com.inmobi.media.B6;
import com.inmobi.media.X;

import kotlin.jvm.functions.Function1;

public final class ResultFunction implements Function1 {
    public final int kind;
    public final com.inmobi.media.n1_2 owner;

    public ResultFunction(com.inmobi.media.n1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.j1_2.a(this.owner, (X)o);
            case 1:
                return com.inmobi.media.l1_2.a(this.owner, (X)o);
            // Any kind other than 0 and 1 expects a B6 argument, while those two expect X; a
            // mismatched argument throws ClassCastException.
            default:
                return com.inmobi.media.n1_2.a(this.owner, (B6)o);
        }
    }
}
