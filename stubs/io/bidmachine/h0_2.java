// Stand-in for the BidMachine SDK's obfuscated ad event dispatcher (the SDK's core is not here):
// it posts the project's notifiers (AdEventNotifier, AdFailNotifier, ObjectCallbackTask) to the
// main thread, as the SDK does for each ad event.
package io.bidmachine;

import android.os.Handler;
import android.os.Looper;

import errors.AdErrorInfo;

public class h0_2 {
    public static final int LOADED = 0;
    public static final int IMPRESSION = 1;
    public static final int CLICKED = 2;
    public static final int REWARDED = 3;
    public static final int EXPIRED = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final BidMachineAd b;

    public h0_2(BidMachineAd ad) {
        this.b = ad;
    }

    public void notify(int event) {
        MAIN.post(new AdEventNotifier(this, event));
    }

    public void notifyLoadFailed(AdErrorInfo error) {
        MAIN.post(new AdFailNotifier(this, error, 1));
    }

    public void notifyShowFailed(AdErrorInfo error) {
        MAIN.post(new AdFailNotifier(this, error, 0));
    }

    public void notifyClosed() {
        MAIN.post(new ObjectCallbackTask(this, 0));
    }
}
