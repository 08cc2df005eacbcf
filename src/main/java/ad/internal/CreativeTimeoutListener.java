package ad.internal;

import errors.AdErrorInfo;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ExpirationHandler;

/**
 * Turns an expiration signal into a timeout load failure on the callback.
 */
public final class CreativeTimeoutListener implements ExpirationHandler.Listener {

    public final AdResponseAdProcessCallback callback;

    /**
     * Creates a new CreativeTimeoutListener.
     *
     * @param callback the callback to notify if creative timeout occurs.
     */
    public CreativeTimeoutListener(AdResponseAdProcessCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call reports a new TIMEOUT error with code -1. Nothing here stops repeated reports.
     */
    @Override
    public void onExpired() {
        AdErrorInfo error = new AdErrorInfo(
                AdErrorInfo.TIMEOUT, -1, "Creative loading timeout reached");
        callback.processLoadFail(error);
    }
}
