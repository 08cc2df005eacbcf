package ads.banner;

import ad.process.BannerEvent;

/**
 * Receives each banner event through its single method.
 */
public interface EventListener {
    void onEvent(BannerEvent admodes);
}
