// Placeholder for the first-commit class src/main/java/ad/internal/WorkTask.java (out of the build:
// its other kinds run WorkManager's internals under obfuscated names): only the constructor and
// kind 0, which the MRAID steps post when they release a measured creative. Delete it once that
// file is in the build.
package ad.internal;

import android.os.Handler;

import utils.ThreadUtils;

public final class WorkTask implements Runnable {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final int kind;

    public WorkTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final void run() {
        ThreadUtils.post(new SessionCallbackTask(this.primary, 1));
        Runnable runnable = (Runnable) this.secondary;
        ((Handler) this.tertiary).postDelayed(runnable, 1000);
    }
}
