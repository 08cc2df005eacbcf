/*
 * Restarts an ad request from a reset state, then either consumes a bid payload already supplied
 * in its parameters or issues a fresh request using the context. Exceptions thrown by these steps
 * are logged and reported as a request failure instead of escaping run.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.ResponsePayload;
import errors.AdErrorInfo;
import messages.LogMessage;
import logging.ErrorLogger;

public final class AdRequestRunnable implements Runnable {
    public final AdRequest adRequest;
    public final Context context;

    public AdRequestRunnable(AdRequest adRequest, Context context) {
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public final void run() {
        AdRequest adRequest = this.adRequest;
        Context context = this.context;
        try {
            adRequest.cancel();
            adRequest.unsubscribeTimeOut();
            // A response left from an earlier attempt is detached and dropped, so it is no longer
            // tied to this request.
            AdResponse adResponse = adRequest.adResponse;
            if (adResponse != null) {
                adResponse.detachAdRequest(adRequest);
                adRequest.adResponse = null;
            }
            // Both flags are cleared before the timeout is subscribed again, so this attempt
            // starts with neither the canceled nor the completed flag set.
            adRequest.isApiRequestCanceled.set(false);
            adRequest.isApiRequestCompleted.set(false);
            adRequest.subscribeTimeOut();
            adRequest.log(new LogMessage(6));
            adRequest.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload responsePayload = adRequest.adRequestParameters.getBidPayload();
            if (responsePayload != null) {
                adRequest.processBidPayload(responsePayload);
            } else {
                adRequest.processRequestObject(context);
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
            adRequest.processRequestFail(AdErrorInfo.create("Exception loading ad request", th));
        }
    }
}
