// Stand-in for the video sink's frame renderer under an invented name (a merged class of the SDK's
// repackaged media3, kind 13 here): media/playback/pipeline/VideoRendererPipeline hands itself to it
// as the render queue's frame renderer; the pipeline's deferred callbacks read that target back.
package app.subtitle;

public final class DispatchingCallback {
    public final Object target;
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
