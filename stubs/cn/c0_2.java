// Stand-in for an obfuscated merged helper (kotlinx.coroutines' builders among its members; the
// two that io/bidmachine/DispatchingFunction0 (kind 8) calls can't be told from the code): f() gives
// the value that c() takes, through tm.a_2.R.
package cn;

public final class c0_2 {
    private c0_2() {
    }

    public static Object f() {
        return null;
    }

    public static Object c(Object value) {
        return value;
    }
}
