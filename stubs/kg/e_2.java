// Stand-in for an obfuscated helper (its identity can't be told from the code) that reports a
// bad argument, as app/dispatch/MultiArgDispatcher calls it.
package kg;

public final class e_2 {
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    // A bad state, as io/bidmachine/DispatchingFunction0 (kind 14) reports it.
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
