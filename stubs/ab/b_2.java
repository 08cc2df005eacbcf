// Stand-in for an obfuscated helper (its identity can't be told from the code) that reports an
// empty collection where one element was expected, as app/dispatch/MultiArgDispatcher calls it.
package ab;

public final class b_2 {
    public static void h(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
