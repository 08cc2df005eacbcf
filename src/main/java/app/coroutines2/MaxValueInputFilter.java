/*
 * Input filter that keeps an EditText's integer value at or below a fixed maximum by checking what
 * the text would become after each edit.
 */
package app.coroutines2;

import android.text.InputFilter;
import android.text.Spanned;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class MaxValueInputFilter implements InputFilter {
    public final int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Accepts the input only if the resultant value is smaller than or equal to [maxValue].
     */
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        source.getClass();
        dest.getClass();
        try {
            // Rebuilds the text the edit would produce: with dest "12", dstart = dend = 2 and
            // source "3", the result is "123", which maxValue 100 rejects.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(dest.subSequence(0, dstart));
            CharSequence subSequence = source.subSequence(start, end);

            stringBuilder.append(subSequence.toString());
            stringBuilder.append(dest.subSequence(dend, dest.length()));

            // Returning null keeps the edit as typed, and returning "" replaces the inserted text
            // with nothing.
            return Integer.parseInt(stringBuilder.toString()) <= this.maxValue
                ? null
                : "";
        } catch (NumberFormatException exception) {
            DraraTixLog.d("DraraTixRequiredInformationActivity", "NumberFormatException for EditText field input: " + exception.getLocalizedMessage());
            return "";
        }
    }
}
