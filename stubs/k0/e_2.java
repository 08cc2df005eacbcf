// Stand-in for obfuscated string helpers (R8 outlined concatenations): the messages of
// app/bidmachine/util/BidMachineDecoderUtils's constraint checks.
package k0;

public final class e_2 {
    public static String l(String first, int firstValue, String second, int secondValue, String last) {
        return first + firstValue + second + secondValue + last;
    }

    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
