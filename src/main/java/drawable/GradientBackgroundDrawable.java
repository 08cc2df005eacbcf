/*
 * Fills its bounds with a rounded rectangle from the state's shader, then an optional stroke. The
 * shader is rebuilt in draw only while gradientDirty is set, as after construction or a bounds
 * change. The drawable's alpha scales each paint's own alpha, and both colors are restored after
 * drawing.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle filled with a solid color or a gradient ({@link GradientBackgroundState}),
 * with an optional stroke. Whoever changes the gradient sets {@link #gradientDirty}, and the next
 * draw builds the shader again.
 */
public class GradientBackgroundDrawable extends Drawable {
    public final GradientBackgroundState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint;
    public boolean gradientDirty = true;
    public float cornerRadius;
    private int alpha = 0xFF;
    private final RectF rect = new RectF();

    public GradientBackgroundDrawable() {
        this(1, null);
    }

    public GradientBackgroundDrawable(int orientation, int[] colors) {
        state = new GradientBackgroundState(orientation, colors);
        state.update();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public static void setStroke(GradientBackgroundDrawable drawable, int width, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        drawable.strokePaint = paint;
        drawable.invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // A new size moves the gradient's end points, so the shader is rebuilt on the next draw.
        gradientDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        if (gradientDirty) {
            gradientDirty = false;
            fillPaint.setShader(state.shader(rect));
        }
        int color = fillPaint.getColor();
        // A solid fill scales its own color's alpha; a gradient fill scales full opacity.
        fillPaint.setAlpha(modulate(state.solidColors != null ? color >>> 24 : 0xFF));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        if (strokePaint != null) {
            int strokeColor = strokePaint.getColor();
            strokePaint.setAlpha(modulate(strokeColor >>> 24));
            // Insetting by half the stroke width keeps the centered stroke inside the bounds; draw
            // resets rect from the bounds each time.
            float inset = strokePaint.getStrokeWidth() / 2;
            rect.inset(inset, inset);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
            strokePaint.setColor(strokeColor);
        }
        // Restoring the colors undoes setAlpha, so the next draw modulates the original alpha, not
        // an already scaled one.
        fillPaint.setColor(color);
    }

    private int modulate(int colorAlpha) {
        // Adding alpha >> 7 maps 255 to 256, so full alpha leaves colorAlpha exact; alpha 128 on
        // color alpha 255 gives 255*129 >> 8 = 128.
        return colorAlpha * (alpha + (alpha >> 7)) >> 8;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        fillPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return state.opaque && alpha == 0xFF && strokePaint == null ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
