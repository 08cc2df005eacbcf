/*
 * Draws a horizontal progress bar as two lines on one centre line: a background line across the
 * padded width, then a foreground line covering percent of that width. Progress callbacks store
 * the percentage and request a redraw from any thread. Style events change the two colors, and
 * measuring sets the stroke to the full measured height.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import ad.process.ProgressStyle;
import ads.banner.EventListener;
import ads.banner.PlayerIcons;
import ads.banner.ProgressControl;

public final class LineProgressView extends View implements EventListener, ProgressControl {
    /**
     * In 0–100 units; 50 fills half the padded width.
     */
    public float percent;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 0, which as an ARGB color is fully transparent, so no background line shows
     * until a style or setter changes it.
     */
    public int lineBackgroundColor;
    public int lineColor = PlayerIcons.translucentWhite;

    public LineProgressView(@NotNull Context context) {
        super(context);
    }

    @Override
    public final void onProgress(long timeRemainingMs, long totalDurationMs, float percentageComplete) {
        percent = percentageComplete;
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    @Override public final void onEvent(@NotNull ProgressStyle style) {
        Number bg = style.backgroundColor;
        if (bg != null) lineBackgroundColor = bg.intValue();
        Number ac = style.color;
        // Style changes do not invalidate, so they show on the next redraw.
        if (ac != null) lineColor = ac.intValue();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float sw = getMeasuredHeight();
        // The stroke equals the view height, so each line fills the bar vertically.
        linePaint.setStrokeWidth(sw);
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
       super.onDraw(canvas);
       int parentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
       float y = (getMeasuredHeight() / 2f) + getPaddingTop();
       linePaint.setColor(lineBackgroundColor);
       canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + parentWidth, y, linePaint);
       linePaint.setColor(lineColor);
       // With a padded width of 300 and percent 40, the foreground ends 120 px to the right of the
       // left padding.
       canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + (parentWidth * percent) / 100, y, linePaint);
    }

    public final @NotNull Paint getLinePaint() {
        return linePaint;
    }

    public final int getLineBackgroundColor() {
        return lineBackgroundColor;
    }

    public final void setLineBackgroundColor(int lineBackgroundColor) {
        this.lineBackgroundColor = lineBackgroundColor;
    }

    public final float getPercent() {
        return percent;
    }

    public final void setPercent(float percent) {
        this.percent = percent;
    }

    public final int getLineColor() {
        return lineColor;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
