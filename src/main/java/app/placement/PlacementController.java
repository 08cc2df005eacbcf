/*
 * Contract a placement uses for availability checks, suspending loads and starting a show, each
 * keyed by placement name.
 */
package app.placement;

import app.banner.BannerCoroutine;

import app.coroutine.SuspendCall;

public interface PlacementController extends SuspendCall {
    boolean isAdAvailable(String str);

    Object loadAdSuspend(String str, BannerCoroutine apiTask);

    void startShow(String str);
}
