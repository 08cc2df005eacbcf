// Stand-in for the BidMachine SDK (its core is not here): expires loaded ads; a listener hears its ad's expiry.
package io.bidmachine;
public class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    private final long timeoutMs;
    private final Listener listener;
    private final Runnable expire = this::expire;

    public ExpirationHandler(long timeoutMs, Listener listener) {
        this.timeoutMs = timeoutMs;
        this.listener = listener;
    }

    public void start() {
        MAIN.postDelayed(expire, timeoutMs);
    }

    public void stop() {
        MAIN.removeCallbacks(expire);
    }

    private void expire() {
        listener.onExpired();
    }
}
