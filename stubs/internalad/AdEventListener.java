// Stand-in for the BidMachine SDK (its core is not here): the SDK's internal ads, under an invented name: the show callback of an internal ad; its target is
// the ad's host, whose process callback hears a failed show.
package internalad;

import mediation.ShowCallback;

public class AdEventListener implements ShowCallback {
    public final Object target;

    public AdEventListener(Object target) {
        this.target = target;
    }
}
