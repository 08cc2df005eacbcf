package ad.process;

import android.graphics.Typeface;

import keys.KeyedEnum;

/**
 * A font style of an ad's text, by the rendering config's key: a Typeface style (normal, bold,
 * italic).
 */
public enum FontStyle implements KeyedEnum {
    Normal("normal", Typeface.NORMAL),
    Bold("bold", Typeface.BOLD),
    Italic("italic", Typeface.ITALIC),
    BoldItalic("bold_italic", Typeface.BOLD_ITALIC);

    public final String key;
    public final int style;

    FontStyle(String key, int style) {
        this.key = key;
        this.style = style;
    }

    public String getKey() {
        return key;
    }
}
