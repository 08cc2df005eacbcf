// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it): a width, a height and their listener, which io/bidmachine/DispatchingFunction0 (kind 9) makes.
package pj;

public final class y_2 {
    public final int a;
    public final int b;
    public final o_2 c;

    public y_2(int a, int b, o_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
