// Placeholder for the first-commit class src/main/java/ads/form/DispatchRunnable.java (out of the
// build: its actions need members that BannerHolder and the ad views don't have): only its
// constructor, which kind 6 of ad/internal/SignalCollectionTask posts; its actions run nothing
// here. Delete it once that file is in the build.
package ads.form;

import ads.banner.AdRunnable;

public final class DispatchRunnable implements AdRunnable {
    public final int index;
    public final Object target;

    public DispatchRunnable(Object target, int runnableIndex) {
        this.index = runnableIndex;
        this.target = target;
    }

    @Override
    public void onRun() {
    }
}
