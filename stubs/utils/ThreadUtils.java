// Stand-in for the BidMachine SDK's thread helpers (the SDK's core is not here): tasks for the
// main thread, and tasks for its background thread.
package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runInBackground(Context context, Runnable task) {
        BACKGROUND.execute(task);
    }
}
