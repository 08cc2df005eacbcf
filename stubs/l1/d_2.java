// Stand-in for an obfuscated outside type (its identity can't be told from the code): the value that
// io/bidmachine/DispatchingFunction0 (kind 5) gives.
package l1;

public final class d_2 {
    public final Object b;

    public d_2(Object b) {
        this.b = b;
    }
}
