/*
 * Holds the broadcast receiver constraint tracker's log tag, prefixed by WorkManager's Logger.
 */
package work.constraints2;

import androidx.work.Logger;

public abstract class BroadcastReceiverTag {
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
