package app.executor;

import app.coroutines2.StorePictureManagerImpl;

import androidx.room.v_2;

/**
 * The default method casts this to StorePictureManagerImpl, so any other implementor throws
 * ClassCastException.
 */
public interface RoomExecutorDelegate {
    // Only usable when the implementor is a StorePictureManagerImpl.
    default void postToExecutor(Runnable runnable) {
        ((v_2) ((StorePictureManagerImpl) this).executor).execute(runnable);
    }
}
