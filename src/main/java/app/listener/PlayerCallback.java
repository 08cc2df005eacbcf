/*
 * Player callbacks for preparation, progress, buffering and stop, and for errors reported with the
 * playback position.
 */
package app.listener;

public interface PlayerCallback {
    void onPrepared();
    void onProgress(long position, long totalLength);
    void onBufferUpdate(long position, int bufferingProgress);
    void onStop();
    void onError(long position, int errorCode);
}
