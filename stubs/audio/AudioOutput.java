// Stand-in for media3's audio sink internals under an invented name (a copy of its asynchronous
// audio track release, which media3 keeps private): the shared release executor and its count of
// pending releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
