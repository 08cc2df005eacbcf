/*
 * Every Throwable in either mode is caught and passed to ErrorLogger, so a failure never reaches
 * the thread running the task. Work is handed on with ThreadUtils.post, so mode 0 queues the mode
 * 1 task before the list-forwarding task. Mode 1 is what sets durationSeconds, which
 * AnalyticsHub.reportLoaded later reads.
 */
package ad.internal;

import io.bidmachine.iab.vast.processor.VastAd;
import logging.ErrorLogger;
import utils.ThreadUtils;
import tf.WebViewListener;

import java.util.ArrayList;

/**
 * Mode 0 posts mode 1 and the owner's pending list; mode 1 passes the ad's list and skip offset to the owner.
 */
public final class DeferredTask implements Runnable {
    /**
     * 0 selects the first branch and any other value the second.
     */
    public final int mode;
    public final AnalyticsHub owner;
    public final WebViewListener response;

    public DeferredTask(AnalyticsHub owner, WebViewListener response, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                AnalyticsHub owner = this.owner;
                WebViewListener response = this.response;
                try {
                    WebViewListener ad = response;
                    // Throws NullPointerException for a null owner inside the try, so it is logged
                    // instead of posting anything.
                    owner.getClass();
                    ThreadUtils.post(new DeferredTask(owner, ad, 1));
                    ArrayList pendingTasks = owner.pendingTasks;
                    ThreadUtils.post(new ListForwardTask(owner, pendingTasks, 1));
                } catch (Throwable error) {
                    ErrorLogger.log(error);
                }
                return;
            }
            default: {
                AnalyticsHub owner = this.owner;
                WebViewListener response = this.response;
                try {
                    WebViewListener ad2 = response;
                    VastAd vastAd = ad2.vastAd;
                    // A null vastAd means no tracker list is forwarded, but the skip offset below
                    // is still copied.
                    ArrayList trackerList = vastAd != null ? vastAd.l : null;
                    owner.getClass();
                    if (trackerList != null) {
                        ThreadUtils.post(new ListForwardTask(owner, trackerList, 0));
                    }
                    // A null skip offset leaves durationSeconds null, which makes AnalyticsHub
                    // report non-skippable media.
                    owner.durationSeconds = ad2.skipOffset;
                } catch (Throwable error) {
                    ErrorLogger.log(error);
                }
                return;
            }
        }
    }
}
