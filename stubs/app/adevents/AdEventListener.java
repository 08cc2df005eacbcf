// Stand-in for an ad SDK listener under an invented name whose identity can't be told; only a
// branch of the merged app.webkit.compat.FeatureWrapper implements it (an ad loader's events).
package app.adevents;

import common.AdError2;

public interface AdEventListener {
    void onAdEvent(AdError2 event);
}
