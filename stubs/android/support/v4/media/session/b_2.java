// Stand-in for obfuscated BidMachine SDK helpers (the SDK's core is not here) that turn a signal
// into the JSON value that SignalEncoder encodes: a string, a list, an int, a long or a float.
package android.support.v4.media.session;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static Object N(String value) {
        return value;
    }

    public static Object O(List<?> values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value instanceof Map ? new JSONObject((Map<?, ?>) value) : value);
        }
        return array;
    }

    public static Object L(int value) {
        return value;
    }

    public static Object M(long value) {
        return value;
    }

    public static Object K(float value) {
        return value;
    }

    /** An intent for the activity class; from a context without a task, in a new one. */
    public static android.content.Intent f(android.content.Context context, Class<?> activityClass) {
        android.content.Intent intent = new android.content.Intent(context, activityClass);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens url in the app that handles it, outside this one; false when none does. */
    public static boolean i(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /** A composable lambda under its key: the block itself. */
    public static s0.g_2 t(int key, Object block, boolean tracked) {
        return (s0.g_2) block;
    }

    /** A composable lambda remembered in a composer under its key: the block itself. */
    public static Object s(l0.x_2 composer, int key, Object block) {
        return block;
    }
}
