/*
 * Keeps a TextureView at a set width-to-height ratio. After the normal measure pass, it shrinks
 * one dimension to fit the ratio and re-measures with exact specs.
 */
package app.widget;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public final class AspectRatioTextureView extends TextureView {

    public float aspectRatio;

    public AspectRatioTextureView(Context context) {
        super(context);
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until a positive ratio is set, the default measurement stands.
        if (aspectRatio <= 0) return;

        int w = getMeasuredWidth(), h = getMeasuredHeight();
        float viewRatio = (float) w / h;
        // When diff is positive the ratio is wider than the view, so height shrinks. With w=1000
        // and h=1000, ratio 2 gives h=500 and ratio 0.5 gives w=500.
        float diff = aspectRatio / viewRatio - 1;

        if (diff > 0) h = (int) (w / aspectRatio);
        else w = (int) (h * aspectRatio);

        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    }

    public void setVideoAspectRatio(float ratio) {
        // Zero, NaN and infinite ratios are ignored. Layout is only requested when the value
        // actually changes.
        if (ratio == 0 || Float.isNaN(ratio) || Float.isInfinite(ratio)) return;
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }
}
