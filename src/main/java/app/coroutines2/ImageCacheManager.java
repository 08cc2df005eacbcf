package app.coroutines2;

/**
 * The ad screen's image fetching and Open Measurement state: how many times a picture is asked
 * for, the network controller that asks, and the measurement session (a ComponentHolder that keeps
 * the AdSession), if one runs.
 */
public final class ImageCacheManager {
    public final int retryCount;
    public final Object networkController;
    public Object session;

    public ImageCacheManager(int retryCount, Object networkController) {
        this.retryCount = retryCount;
        this.networkController = networkController;
    }
}
