package app.widget;

import android.widget.RelativeLayout;

/**
 * Layout params of a {@link ProportionalLayout} child: the child's width and height are its base
 * size (pixels, MATCH_PARENT or WRAP_CONTENT) times a ratio.
 */
public final class ProportionalLayoutParams extends RelativeLayout.LayoutParams {
    public final int baseWidth;
    public final int baseHeight;
    public float widthRatio;
    public float heightRatio;

    public ProportionalLayoutParams(int baseWidth, int baseHeight, float widthRatio, float heightRatio) {
        super(baseWidth, baseHeight);
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }
}
