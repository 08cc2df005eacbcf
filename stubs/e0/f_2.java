// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a modifier's
// materializing content.
package e0;

public final class f_2 implements s0.g_2 {
    public final w0.k_2 a;

    public f_2(w0.k_2 modifier, int kind) {
        a = modifier;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return null;
    }
}
