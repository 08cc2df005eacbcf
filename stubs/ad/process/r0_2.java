// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the end of a layout
// node's groups.
package ad.process;

public final class r0_2 {
    public static void i(l0.x_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.p(false);
    }
}
