// Stand-in for the BidMachine SDK's ad request (the SDK's core is not here): the project's
// AdRequestRunnable runs each attempt on a background thread; the auction is answered by the
// network adapter that NetworkRegistry holds for the request (none unless a run or a test
// registers one), or by a bid payload already in the parameters. The listener hears the result
// on the main thread; an attempt that takes longer than tmax fails.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.AdErrorInfo;
import io.bidmachine.protobuf.ResponsePayload;
import kotlin.jvm.functions.Function0;

public abstract class AdRequest {
    public interface Listener {
        void onRequestSuccess(AdRequest request, AdResponse response);

        void onRequestFailed(AdRequest request, AdErrorInfo error);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final AdRequestParameters adRequestParameters;
    public AdResponse adResponse;
    public final AtomicBoolean isApiRequestCanceled = new AtomicBoolean(false);
    public final AtomicBoolean isApiRequestCompleted = new AtomicBoolean(false);
    public final TrackingObject trackingObject = new TrackingObject();
    public String networkName;
    public AdErrorInfo placementError;
    public Listener listener;
    public long tmax = 10000;
    private final Runnable timeout = () -> processRequestFail(AdErrorInfo.of(AdErrorInfo.REQUEST, "Request timed out"));

    protected AdRequest(AdRequestParameters adRequestParameters) {
        this.adRequestParameters = adRequestParameters;
    }

    public void request(Context context) {
        EXECUTOR.execute(new AdRequestRunnable(this, context));
    }

    public void cancel() {
        isApiRequestCanceled.set(true);
    }

    public void subscribeTimeOut() {
        MAIN.postDelayed(timeout, tmax);
    }

    public void unsubscribeTimeOut() {
        MAIN.removeCallbacks(timeout);
    }

    public void log(Object message) {
        Log.d("AdRequest", String.valueOf(message instanceof Function0 ? ((Function0<?>) message).invoke() : message));
    }

    public void processBidPayload(ResponsePayload responsePayload) {
        processResponse(new AdResponse(responsePayload.getNetwork()));
    }

    public void processRequestObject(Context context) {
        if (placementError != null) {
            processRequestFail(placementError);
        } else if (NetworkRegistry.get(networkName) == null) {
            processRequestFail(AdErrorInfo.of(AdErrorInfo.NO_CONTENT, "No fill"));
        } else {
            processResponse(new AdResponse(networkName));
        }
    }

    private void processResponse(AdResponse response) {
        if (isApiRequestCanceled.get() || !isApiRequestCompleted.compareAndSet(false, true)) {
            return;
        }
        unsubscribeTimeOut();
        adResponse = response;
        response.attachAdRequest(this);
        Listener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onRequestSuccess(this, response));
        }
    }

    public void processRequestFail(AdErrorInfo error) {
        if (!isApiRequestCompleted.compareAndSet(false, true)) {
            return;
        }
        unsubscribeTimeOut();
        Listener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onRequestFailed(this, error));
        }
    }

    // The SDK's obfuscated helpers that the project's log suppliers call.
    public static Object i(AdRequest request, Object message) {
        return "request " + request.networkName + ": " + message;
    }

    public static Object g(AdRequest request, Object message) {
        return "request " + request.networkName + " - " + message;
    }

    public static Object m(AdErrorInfo error) {
        return "request failed - " + error;
    }

    public static void d(Context context) {
    }

    // An init signal step that app/dispatch2/TaskDispatcher runs (obfuscated; what it writes
    // can't be told, so it writes nothing).
    public static void n(SdkCore sdk, io.bidmachine.protobuf.sdk.MaskedSignals.Builder signals, ad.internal.SignalEncoder encoder) {
    }

    // The request's auction result as app/webkit/compat/CompatAdapter's auction roles hand it on.
    public String auctionUrl;

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void processApiRequestSuccess(AdResponse response) {
        processResponse(response);
    }

    public void processApiRequestFail(AdErrorInfo error) {
        processRequestFail(error);
    }

    public void processApiRequestLoadedFail(Object networkData, AdErrorInfo error) {
        processRequestFail(error);
    }
}
