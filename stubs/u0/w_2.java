// Stand-in for Compose's snapshot observer scope map (library-internal, under an obfuscated name):
// its change callback and the pending values that io/bidmachine/DispatchingFunction0 (kind 28) hands
// to it once.
package u0;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class w_2 {
    public final Function1<Object, Object> a;
    public final Set<Object> c = new LinkedHashSet<>();

    public w_2(Function1<Object, Object> a) {
        this.a = a;
    }
}
