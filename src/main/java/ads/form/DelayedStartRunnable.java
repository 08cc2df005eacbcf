/*
 * Schedules a DelayedTask for the banner target: it is posted on the main handler after the
 * configured delay, or executed straight away when the delay is not positive.
 */
package ads.form;

import ads.banner.BannerAction;
import ads.banner.BannerTarget;
import ads.banner.BannerView;
import ads.banner.DelayedTask;
import cn.a0_2;
import launcher.ImageCacheManager;
import loading.Cancellable;
import threading.MainHandler;

public final class DelayedStartRunnable implements BannerAction {
    public final Object target;
    public final long delay;
    public final a0_2 scope;

    public DelayedStartRunnable(Object target, a0_2 scope, long delay) {
        this.target = target;
        this.delay = delay;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        BannerView bannerView = (BannerView) (BannerTarget) this.target;
        DelayedTask delayedTask = new DelayedTask(bannerView);
        long delay = delayedTask.delayMillis = this.delay;
        // runAtMillis records the wall-clock due time, so a delay of 1500 taken at time T gives T
        // + 1500.
        delayedTask.runAtMillis = System.currentTimeMillis() + delay;
        long delayMillis = delayedTask.delayMillis;
        // Zero or negative delays skip the handler; for example, a delay of 0 goes to
        // ImageCacheManager.execute at once.
        if (delayMillis > 0L) {
            try {
                // The cancelled flag is reset before posting, and any failure while doing so is
                // ignored so that the post still happens.
                if ((Object) delayedTask instanceof Cancellable) {
                    ((Cancellable) (Object) delayedTask).setCancelled(false);
                }
            } catch (Throwable unused) {
            }
            MainHandler.handler.postDelayed(delayedTask, delayMillis);
            return;
        }
        ImageCacheManager.execute(delayedTask);
    }
}
