// Stand-in for an obfuscated helper (its identity can't be told from the code) that reports a
// bad argument, as app/dispatch/MultiArgDispatcher calls it.
package kg;

public final class e_2 {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement (an argument out of range). */
    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check (a state that must not happen), as io/bidmachine/DispatchingFunction0 (kind 14) reports it. */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check of data read from outside (a TLS session without a handshake). */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
