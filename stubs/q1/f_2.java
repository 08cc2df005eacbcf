// Stand-in for Compose's draw node internals (library-internal, under an obfuscated name): its draw
// cache, the value handed to the cache's scope and the invalidation flag, which
// io/bidmachine/DispatchingFunction0 (kind 14) runs.
package q1;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public Cache f;
    public Object g;
    public boolean h;

    public static final class Cache {
        public final Scope b = new Scope();
        public final Function1<Object, Object> c;

        public Cache(Function1<Object, Object> c) {
            this.c = c;
        }
    }

    public static final class Scope {
        public Object b;
        public Object c;
    }

    // Hands an event to the node (ad/internal/SignalCollectionTask kind 17).
    public void c(b1.o_2 event) {
    }
}
