// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the media utilities that the code calls: equality,
// a clamp and zlib inflation.
package j4;

import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class u_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int h(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean A(n_2 input, n_2 output, Inflater inflater) {
        if (input.a() <= 0) {
            return false;
        }
        if (output.a.length < input.a()) {
            output.a = new byte[input.a() * 2];
        }
        inflater.setInput(input.a, input.b, input.a());
        try {
            int length = 0;
            while (true) {
                length += inflater.inflate(output.a, length, output.a.length - length);
                if (inflater.finished()) {
                    output.D(output.a, length);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (length == output.a.length) {
                    output.a = java.util.Arrays.copyOf(output.a, output.a.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
