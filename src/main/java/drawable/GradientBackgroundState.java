package drawable;

import android.content.res.ColorStateList;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * The fill of a {@link GradientBackgroundDrawable}: a solid color list, or gradient colors with
 * their type (0 linear, 1 radial, 2 sweep, 3 bilinear: the colors there and back), orientation and
 * radius.
 */
public final class GradientBackgroundState {
    /**
     * Kept as an int, 1 to 8: top to bottom, top right to bottom left, right to left, bottom right
     * to top left, bottom to top, bottom left to top right, left to right, top left to bottom
     * right.
     */
    public final int orientation;
    public int[] gradientColors;
    public ColorStateList solidColors;
    public int gradientType;
    public float gradientRadius = 0.5F;
    /**
     * 0 pixels; 1 and 2 a fraction of the smaller side of the bounds.
     */
    public int gradientRadiusType;
    public boolean opaque;

    public GradientBackgroundState(int orientation, int[] gradientColors) {
        this.orientation = orientation;
        this.gradientColors = gradientColors;
    }

    /**
     * Works out whether the fill covers its bounds opaquely, after the colors changed.
     */
    public void update() {
        if (solidColors != null) {
            opaque = !solidColors.isStateful() && (solidColors.getDefaultColor() >>> 24) == 0xFF;
            return;
        }
        opaque = gradientColors != null;
        if (gradientColors != null) {
            for (int color : gradientColors) {
                opaque &= (color >>> 24) == 0xFF;
            }
        }
    }

    /**
     * The gradient's shader over the bounds, or null for a solid fill.
     */
    public Shader shader(RectF r) {
        if (gradientColors == null || gradientColors.length == 0) {
            return null;
        }
        int[] colors = gradientColors.length == 1 ? new int[] { gradientColors[0], gradientColors[0] } : gradientColors;
        if (gradientType == 1) {
            float radius = gradientRadiusType == 0 ? gradientRadius : gradientRadius * Math.min(r.width(), r.height());
            return new RadialGradient(r.centerX(), r.centerY(), Math.max(radius, 0.001F), colors, null, Shader.TileMode.CLAMP);
        }
        if (gradientType == 2) {
            return new SweepGradient(r.centerX(), r.centerY(), colors, null);
        }
        if (gradientType == 3) {
            int[] mirrored = new int[colors.length * 2 - 1];
            for (int i = 0; i < colors.length; i++) {
                mirrored[i] = colors[i];
                mirrored[mirrored.length - 1 - i] = colors[i];
            }
            colors = mirrored;
        }
        float[] from = { r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom };
        // Start and end corners of each orientation, as indexes into from: 0 top left, 1 top
        // right, 2 bottom right, 3 bottom left.
        int start = new int[] { 0, 1, 1, 2, 3, 3, 0, 0 }[orientation - 1];
        int end = new int[] { 3, 3, 0, 0, 0, 1, 1, 2 }[orientation - 1];
        return new LinearGradient(from[start * 2], from[start * 2 + 1], from[end * 2], from[end * 2 + 1], colors, null,
                Shader.TileMode.CLAMP);
    }
}
