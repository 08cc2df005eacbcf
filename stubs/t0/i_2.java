// Stand-in for Compose's saver implementation (library-internal, under an obfuscated name): its
// save function, which kind 22 of ad/internal/SignalCollectionTask calls in a scope.
package t0;

import kotlin.jvm.functions.Function2;

public final class i_2 {
    public final Function2<Object, Object, Object> a;

    public i_2(Function2<Object, Object, Object> a) {
        this.a = a;
    }
}
