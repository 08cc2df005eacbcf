package ad.process;

/**
 * A font style of an ad form's text: a Typeface style (normal, bold, italic).
 */
public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }
}
