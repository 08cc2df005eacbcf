/*
 * Holds the battery-not-low tracker's log tag, prefixed by WorkManager's Logger.
 */
package work.constraints2;

import androidx.work.Logger;

public abstract class BatteryNotLowTag {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
