// Stand-in for androidx.core's font request result under an invented name (package-private in the
// served library): a typeface or a failure code (0 is success).
package app.font;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
