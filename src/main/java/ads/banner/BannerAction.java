package ads.banner;

import ad.internal.SafeRunnable;

/**
 * An action on a view of an ad form that runs on the main thread.
 */
public interface BannerAction extends SafeRunnable {
}
