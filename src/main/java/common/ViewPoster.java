package common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad view work on the main thread: post runs it at once when called there, else through
 * the main handler; the scheduler delays and cancels such work.
 */
public final class ViewPoster {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Scheduler scheduler = new Scheduler();
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.ExecutorsKt.from(mainHandler::post);

    private ViewPoster() {
    }

    /** Hands a loaded image (or none) to its callback on the main thread. */
    public static void post(android.graphics.Bitmap image, ImageCallback callback) {
        post(() -> callback.onImageLoaded(image));
    }

    public static void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static final class Scheduler {
        public void postDelayed(Runnable task, long delayMs) {
            mainHandler.postDelayed(task, delayMs);
        }

        /**
         * Drops the task if it is still waiting; a task already running on the main thread ends
         * on its own.
         */
        public void cancel(Runnable task, boolean mayInterruptIfRunning) {
            mainHandler.removeCallbacks(task);
        }
    }
}
