/*
 * Holds the storage-not-low tracker's log tag, prefixed by WorkManager's Logger.
 */
package work.constraints2;

import androidx.work.Logger;

public abstract class StorageNotLowTag {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");
}
