// Stand-in for an obfuscated ad SDK style (its identity can't be told from the code): the value
// that io/bidmachine/DispatchingFunction0 (kind 9) hands on with a banner's size.
package rk;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
