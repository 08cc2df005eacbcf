// Stand-in for an obfuscated outside version type (its identity can't be told from the code): the
// three parts that io/bidmachine/DispatchingFunction0 (kind 2) packs into one number.
package k7;

public final class i_2 {
    public final int b;
    public final int c;
    public final int d;

    public i_2(int b, int c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
