// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the box measure policy.
package compose.layout;

public final class o_2 {
    public static Object c(Object alignment, boolean propagateMinConstraints, l0.x_2 composer) {
        return alignment;
    }
}
