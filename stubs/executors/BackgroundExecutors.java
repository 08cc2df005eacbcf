// Stand-in for a background executor holder under an invented name (its identity can't be told
// from the code): one shared worker thread, on which app/util/SharedUtils.getAudioManager fetches
// the audio service.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }
}
