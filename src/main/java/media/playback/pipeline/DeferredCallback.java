/*
 * Runnable that, when run, casts its callback's target to VideoRendererPipeline and reads its
 * emptyListener, throwing NullPointerException if that listener is null; both type values take the
 * same path.
 */
package media.playback.pipeline;

import app.subtitle.DispatchingCallback;

public final class DeferredCallback implements Runnable {
    public final DispatchingCallback owner;

    public final int type;

    public DeferredCallback(DispatchingCallback callback, int type) {
        this.type = type;
        this.owner = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((VideoRendererPipeline) this.owner.target).emptyListener.getClass();
                return;
            default:
                ((VideoRendererPipeline) this.owner.target).emptyListener.getClass();
                return;
        }
    }
}
