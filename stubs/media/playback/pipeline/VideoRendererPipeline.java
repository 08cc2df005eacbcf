// Placeholder for the first-commit class src/main/java/media/playback/pipeline/VideoRendererPipeline.java, which doesn't compile yet
// (issue 11's list): only the members that the GAM adapter's files call. Delete it once that file
// is in the build.
// Here: the listener that app/render/TaskRunnable checks.
package media.playback.pipeline;
public final class VideoRendererPipeline {
    public final Object emptyListener = new Object();
}
