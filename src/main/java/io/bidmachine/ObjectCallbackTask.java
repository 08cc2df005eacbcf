/*
 * Runs one deferred action on an untyped target, with the integer code deciding how the target is
 * cast and used. A target of the wrong type throws ClassCastException when run. Code 0 handles a
 * closed full-screen ad, codes 1 to 3 pass the target to static helpers, code 4 signals that
 * initialization finished, and any other code sets the advertising id on an init request builder.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitRequest;

public final class ObjectCallbackTask implements Runnable {
    public final int type;
    public final Object target;

    public ObjectCallbackTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                h0_2 adContainer = (h0_2) this.target;
                BidMachineAd bidMachineAd = adContainer.b;
                AdListener adListener = bidMachineAd.listener;
                if (adListener != null && (adListener instanceof AdFullScreenListener)) {
                    bidMachineAd.log("notify AdClosed");
                    ((AdFullScreenListener) adListener).onAdClosed(bidMachineAd, bidMachineAd.isFinishTracked.get());
                }
                // The destroy check runs whether or not a listener was notified, so an ad without
                // a listener is still destroyed when duplicate showing is disabled.
                if (bidMachineAd.isDuplicateShowDisabled()) {
                    bidMachineAd.log("duplicate showing is disabled, starting destroy internally");
                    bidMachineAd.destroy();
                    return;
                }
                return;
            case 1:
                AdCridThreadHandler.a((AdCridThreadHandler) this.target);
                return;
            case 2:
                AdRequest.d((Context) this.target);
                return;
            case 3:
                NetworkRegistry.b((NetworkRegistryCallback) this.target);
                return;
            case 4:
                ((InitializationCallback) this.target).onInitialized();
                return;
            default:
                // Reports an all-zero advertising id
                ((InitRequest.Builder) this.target).setIfa("00000000-0000-0000-0000-000000000000");
                return;
        }
    }
}
