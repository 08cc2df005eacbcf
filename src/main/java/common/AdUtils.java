package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import tracking.ActivityTracker;

/**
 * Helpers of the ad views.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * The activity that shows the view: the context's own, else the one in front, else the
     * context as given.
     */
    public static Context resolveContext(Context context, View view) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            return current;
        }
        Object front = ActivityTracker.currentActivity == null ? null : ActivityTracker.currentActivity.get();
        return front instanceof Activity ? (Context) front : context;
    }
}
