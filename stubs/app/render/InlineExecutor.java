// Stand-in for the video sink's listener executor under an invented name (a lambda of the served
// media3 library, merged by kind); media/playback/pipeline/VideoRendererPipeline builds kind 0.
// It runs each task on the caller's thread.
package app.render;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
