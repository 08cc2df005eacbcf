// Stand-in for Compose's layout node internals (library-internal, under an obfuscated name): the
// place order, children and measure results that io/bidmachine/DispatchingFunction0 (kind 15) reads
// around a placement pass; its relayout calls are the library's.
package q1;

import m0.f_2;

public abstract class s_2 {
    public int w;
    public int u;
    public int v;
    public int P;
    public Object q;
    public final Alignment s = new Alignment();
    public Delegate y_3;

    public abstract f_2 l();

    public abstract void w();

    public abstract void n();

    public abstract void t();

    public static final class Alignment {
        public boolean c;
    }

    public interface Delegate {
        Layout K();
    }

    public static final class Layout {
        public int d;
        public Object f;
        public Object g;
    }
}
