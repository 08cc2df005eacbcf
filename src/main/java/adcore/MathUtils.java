package adcore;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp to pixels for the ad views.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
