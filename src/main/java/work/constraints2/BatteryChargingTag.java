/*
 * Holds the battery charging tracker's log tag, prefixed by WorkManager's Logger.
 */
package work.constraints2;

import androidx.work.Logger;

public abstract class BatteryChargingTag {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
}
