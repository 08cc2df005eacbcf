/*
 * Executor that sends each runnable either to a thread pool or to an Android Handler, depending on
 * the mode and target given at construction. getInstance lazily creates and caches one pool-backed
 * instance.
 */
package app.executor;

import app.coroutines2.StorePictureManagerImpl;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor implements Executor {
    public static TaskExecutor instance;
    public final int mode;
    public final Object target;

    public TaskExecutor() {
        this.mode = 1;
        // With 4 processors, n is 8 and serves as both the core and the maximum pool size; the
        // LinkedBlockingQueue is unbounded, so extra tasks wait instead of being rejected.
        int n = Runtime.getRuntime().availableProcessors() * 2;
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        this.target = new ThreadPoolExecutor(n, n, 0L, TimeUnit.MICROSECONDS, queue);
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    // mode 0: handler of a StorePictureManagerImpl, 1: thread pool, otherwise: target is a Handler
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((Handler) ((StorePictureManagerImpl) target).handler).post(runnable);
                return;
            case 1:
                ((ThreadPoolExecutor) target).execute(runnable);
                return;
            default:
                Handler handler = (Handler) this.target;
                runnable.getClass();
                // Handler.post returns false when its looper is quitting, which is turned into a
                // RejectedExecutionException.
                if (!handler.post((Runnable) runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }

    /**
     * The target's type must match the mode, or execute throws ClassCastException.
     */
    public TaskExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
