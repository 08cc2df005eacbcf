/*
 * When run, passes the captured elapsed time, duration and progress fraction, unchanged and in
 * that order, to the target's onProgress. The target must already be a ProgressControl, or the
 * cast throws.
 */
package ads.form;

import ads.banner.BannerAction;
import ads.banner.ProgressControl;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressRunnable implements BannerAction {
    public final Object target;
    public final long elapsed;
    public final long duration;
    public final float progress;
    public final CoroutineScope scope;

    public ProgressRunnable(Object target, CoroutineScope scope, long elapsed, long duration, float progress) {
        this.target = target;
        this.elapsed = elapsed;
        this.duration = duration;
        this.progress = progress;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        ((ProgressControl) this.target).onProgress(this.elapsed, this.duration, this.progress);
    }
}
