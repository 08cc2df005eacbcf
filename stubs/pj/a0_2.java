// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it): a size with its dispatchers and style, which io/bidmachine/DispatchingFunction0 (kind 9) makes.
package pj;

public final class a0_2 {
    public final y_2 a;
    public final xi.x_2 b;
    public final Object c;

    public a0_2(y_2 a, xi.x_2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
