// Stand-in for Compose's Size accessors under an invented name: Size is a value class whose width
// and height getters Java can't name; the width is the high 32 bits of the packed long, the
// height the low 32, as SizeKt.Size packs them. Only the canvas inset branch of the merged
// app.webkit.compat.FeatureWrapper reads them.
package app.geometry;

public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
