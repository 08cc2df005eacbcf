/*
 * Before RelativeLayout's own measure pass, rewrites the width and height of children whose params
 * are ProportionalLayoutParams to a fraction of a base size. The base may be a fixed pixel size,
 * MATCH_PARENT (the padded size from the incoming spec) or WRAP_CONTENT (the child's last measured
 * size). Only ratios strictly between 0 and 1 apply. When the base is another value or resolves to
 * 0, the child's current size stays.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that sizes children with {@link ProportionalLayoutParams}
 * to a ratio of their base width and height.
 */
public final class ProportionalLayout extends RelativeLayout {

    public ProportionalLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Padding is removed so MATCH_PARENT ratios scale the content area. A spec size of 0 makes
        // that case leave the width untouched.
        final int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ProportionalLayoutParams) {
                final ProportionalLayoutParams lp = (ProportionalLayoutParams) layoutParams;
                // A ratio of 0, 1 or outside that range leaves lp.width as it is.
                if (lp.widthRatio > 0 && lp.widthRatio < 1) {
                    final int base = lp.baseWidth;
                    final Integer width;
                    if (base > 0) {
                        // A base of 200 with ratio 0.25 gives a width of 50.
                        width = Math.round(base * lp.widthRatio);
                    }
                    else if (base == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // A padded parent width of 400 with ratio 0.5 gives 200.
                        width = parentWidth != 0 ? Math.round(parentWidth * lp.widthRatio) : null;
                    }
                    else if (base == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        // Uses the child's size from its last measurement, which is 0 before any
                        // pass and then leaves the width unset.
                        final int childWidth = child.getMeasuredWidth();
                        width = childWidth != 0 ? Math.round(childWidth * lp.widthRatio) : null;
                    }
                    else {
                        width = null;
                    }
                    // Only lp.width is overwritten, so the base stays in baseWidth for later
                    // passes.
                    if (width != null) lp.width = width;
                }
                if (lp.heightRatio > 0 && lp.heightRatio < 1) {
                    final int base = lp.baseHeight;
                    final Integer height;
                    if (base > 0) {
                        height = Math.round(base * lp.heightRatio);
                    }
                    else if (base == ViewGroup.LayoutParams.MATCH_PARENT) {
                        height = parentHeight != 0 ? Math.round(parentHeight * lp.heightRatio) : null;
                    }
                    else if (base == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        final int childHeight = child.getMeasuredHeight();
                        height = childHeight != 0 ? Math.round(childHeight * lp.heightRatio) : null;
                    }
                    else {
                        height = null;
                    }
                    // As with width, only lp.height changes and baseHeight is kept.
                    if (height != null) lp.height = height;
                }
            }
        }
        // Runs after the rewrite so RelativeLayout measures children with the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
