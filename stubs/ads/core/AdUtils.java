// Stand-in for the BidMachine SDK's ad helpers (its core is not here), under an invented name: the
// text of collected parameters and the removal of a view from its parent.
package ads.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public final class AdUtils {
    private AdUtils() {
    }

    public static String formatParams(Map<?, ?> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    public static void detachView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
