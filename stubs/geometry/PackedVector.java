// Stand-in for Compose's Offset under an invented name (its packed constructor is internal): two
// floats packed in a long, x in the high word and y in the low word, as
// app/util/SharedUtils.packFloats packs them.
package geometry;

public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long plus(long a, long b) {
        long x = Float.floatToIntBits(x(a) + x(b)) & 0xFFFFFFFFL;
        long y = Float.floatToIntBits(y(a) + y(b)) & 0xFFFFFFFFL;
        return (x << 32) | y;
    }
}
