package app.dispatch2;

import android.window.SurfaceSyncGroup;

/**
 * Makes the surface sync group that a view's surface joins before its next draw.
 */
final class SyncGroupFactory {
    private SyncGroupFactory() {
    }

    static SurfaceSyncGroup newGroup() {
        return new SurfaceSyncGroup("TaskDispatcher");
    }
}
