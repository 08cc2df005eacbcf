// Stand-in for an obfuscated media-player utility class (its identity can't be told from the
// code): the int call that app/dispatch/StringUtils.applyToEach makes for each of its values.
package fg;

public final class a0_2 {
    public static void G(int value) {
    }

    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
