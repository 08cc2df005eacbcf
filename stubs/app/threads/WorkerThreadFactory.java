// Stand-in for an SDK's thread factory under an invented name whose identity can't be told; only
// the thread pool branch of the merged app.webkit.compat.FeatureWrapper takes one.
package app.threads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
