/*
 * Kotlin Function1 predicate that tests its argument against the captured set, so it can serve as
 * a filter.
 */
package app.dispatch2;

import com.inmobi.media.Ll;
import com.inmobi.media.N4;
import com.inmobi.media.Zi;
import com.inmobi.media.vl_2;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetFilterPredicate implements Function1 {
    public final int kind;
    public final Set allowed;

    public SetFilterPredicate(int kind, Set set) {
        this.kind = kind;
        this.allowed = set;
    }

    @Override
    public final Object invoke(Object o) {
        boolean result;
        // Kind 0 expects a vl_2 and checks it with Ll.a; any other kind expects an N4 and uses
        // Zi.a, so a wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                result = Ll.a(allowed, (vl_2)o);
                break;
            default:
                result = Zi.a(allowed, (N4)o);
                break;
        }
        return result;
    }
}
