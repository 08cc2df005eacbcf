package ads.form;

import ads.banner.BannerAction;
import ads.banner.BannerView;
import kotlinx.coroutines.CoroutineScope;
import launcher.LockableTarget;

/**
 * Mode 0 makes a BannerView active or not, and any other mode locks or unlocks a LockableTarget's
 * visibility.
 */
public final class ViewStateRunnable implements BannerAction {
    // 0: changeActivity, otherwise lockVisibility
    public final int mode;
    public final Object target;
    public final boolean value;
    public final CoroutineScope scope;

    public ViewStateRunnable(Object target, CoroutineScope scope, boolean value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        switch (this.mode) {
            case 0:
                ((BannerView) this.target).changeActivity(this.value);
                return;
            default:
                ((LockableTarget) this.target).lockVisibility(this.value);
                return;
        }
    }
}
