/*
 * Holds the general constraint tracker's log tag, prefixed by WorkManager's Logger.
 */
package work.constraints2;

import androidx.work.Logger;

public abstract class ConstraintTrackerTag {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
