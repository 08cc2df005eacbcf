// Stand-in for an obfuscated outside state (its identity can't be told from the code): the value and
// the optional part that io/bidmachine/DispatchingFunction0 (kind 7) reads.
package l7;

public final class p_2 {
    public final Object b;
    public final Object c;

    public p_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
