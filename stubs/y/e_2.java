// Stand-in for an obfuscated helper of R8's enum unboxing: the ordinal of an unboxed enum value
// (its ordinal plus one; 0 is null).
package y;

public final class e_2 {
    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
