package ad.process;

/**
 * The look of an ad form's progress views; a null part keeps the view's own.
 */
public final class ProgressStyle {
    public final FontStyle fontStyle;
    public final Integer backgroundColor;
    // In dp.
    public final Float strokeWidth;
    public final Integer color;

    public ProgressStyle(FontStyle fontStyle, Integer backgroundColor, Float strokeWidth, Integer color) {
        this.fontStyle = fontStyle;
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
