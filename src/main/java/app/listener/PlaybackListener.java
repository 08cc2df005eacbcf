/*
 * Receives playback start, pause, resume and completion, plus position and duration progress.
 */
package app.listener;

public interface PlaybackListener {
    void onStart();

    void onPause();

    void onResume();

    void onComplete();

    void onProgress(long position, long duration);
}
