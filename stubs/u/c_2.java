// Stand-in for CardView's padding math as the app's shrinker left it (obfuscated, not in any
// served jar): the padding that a shadow of the given size and corner needs, as
// app/bidmachine/util/BidMachineDecoderUtils.updateCardElevation calls it.
package u;

public final class c_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
