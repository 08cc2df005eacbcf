// Stand-in for Compose material's ripple state layer (internal to the library, under an obfuscated
// name): whether it is bounded, its ripple alpha and its animated alpha, which
// app/ads/AdContainer.drawStroke reads.
package k0;

public final class s_2 {
    public final boolean a;
    public final l0.x0_2 b;
    public final Object c = new y.d_2(0.0f);

    public s_2(l0.x0_2 b, boolean a) {
        this.a = a;
        this.b = b;
    }
}
