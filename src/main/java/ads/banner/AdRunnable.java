package ads.banner;

import ad.internal.SafeRunnable;

/**
 * A task on an ad holder, element or view, run on the main thread.
 */
public interface AdRunnable extends SafeRunnable {
}
