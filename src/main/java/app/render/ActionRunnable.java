/*
 * Runs a SurfaceCallback notification on whatever executor gets this task: kind 1 calls onError,
 * any kind other than 0 or 1 calls onReady, and kind 0 only dereferences the callback.
 */
package app.render;

import media.VideoSize;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final SurfaceCallback callback;

    /**
     * The VideoSink and VideoSize arguments are not stored, and this form always builds kind 0.
     */
    public ActionRunnable(VideoSink videoSink, SurfaceCallback eventListener, VideoSize inputFormat) {
        this.kind = 0;
        this.callback = eventListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.getClass();
                return;
            case 1:
                ((SurfaceCallback) this.callback).onError();
                return;
            default:
                ((SurfaceCallback) this.callback).onReady();
                return;
        }
    }

    public ActionRunnable(VideoSink videoSink, SurfaceCallback eventListener, int kind) {
        this.kind = kind;
        this.callback = eventListener;
    }
}
