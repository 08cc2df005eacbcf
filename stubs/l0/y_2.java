// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a new state list and a
// node's property update.
package l0;

public final class y_2 {
    public static <T> u0.s_2<T> y() {
        return new u0.s_2<>();
    }

    public static void F(Object value, x_2 composer, Object setter) {
    }
}
