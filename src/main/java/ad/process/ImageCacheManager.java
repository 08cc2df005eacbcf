package ad.process;

import geometry.Insets;

/**
 * The appearance of a view component: background, visibility, clicks, opacity, text (size, style,
 * lines, spacing, alignment), outline and colors, padding and corner radius. A value that the
 * rendering config leaves out is null.
 */
public final class ImageCacheManager {
    public final ScaleParams background;
    public final Boolean visible;
    public final Boolean clickable;
    public final Float opacity;
    public final Float fontSize;
    public final FontStyle fontStyle;
    public final Boolean outlined;
    public final Float strokeWidth;
    public final Integer strokeColor;
    public final Integer fillColor;
    public final Integer shadowColor;
    public final Insets padding;
    public final Float cornerRadius;
    public final Integer numberOfLines;
    public final Float lineSpacing;
    public final HorizontalAlign alignment;

    public ImageCacheManager(ScaleParams background, Boolean visible, Boolean clickable, Float opacity,
            Float fontSize, FontStyle fontStyle, Boolean outlined, Float strokeWidth, Integer strokeColor,
            Integer fillColor, Integer shadowColor, Insets padding, Float cornerRadius,
            Integer numberOfLines, Float lineSpacing, HorizontalAlign alignment) {
        this.background = background;
        this.visible = visible;
        this.clickable = clickable;
        this.opacity = opacity;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.outlined = outlined;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.shadowColor = shadowColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.numberOfLines = numberOfLines;
        this.lineSpacing = lineSpacing;
        this.alignment = alignment;
    }

    /**
     * The appearance of a component that gives none (mask 65535: all sixteen values left out).
     */
    public ImageCacheManager(int mask, Object unused) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
