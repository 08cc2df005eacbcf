// Stand-in for an obfuscated helper (its identity can't be told from the code) that reports a
// bad argument, as app/dispatch/MultiArgDispatcher calls it.
package kg;

public final class e_2 {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
