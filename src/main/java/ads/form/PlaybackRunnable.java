/*
 * Executes the action picked by mode on a target that PlaybackCommand has already type-checked:
 * pause, play, repeat, or clearing a form view's visibility lock.
 */
package ads.form;

import ads.banner.BannerAction;
import ads.banner.LoopControl;
import ads.banner.PlaybackControl;
import kotlinx.coroutines.CoroutineScope;
import forms.FormView;
import launcher.LockableTarget;

public final class PlaybackRunnable implements BannerAction {
    // 0: pause, 1: play, 2: repeat, otherwise unlockVisibility
    public final int mode;
    public final Object target;
    public final CoroutineScope scope;

    public PlaybackRunnable(Object target, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        switch (this.mode) {
            case 0:
                ((PlaybackControl) this.target).pause();
                return;
            case 1:
                ((PlaybackControl) this.target).play();
                return;
            case 2:
                ((LoopControl) this.target).repeat();
                return;
            default:
                // Unlocking clears visibilityLocked before applying pendingVisibility, so the
                // stored visibility is applied with the lock already off. The target must be a
                // FormView for this cast to succeed.
                FormView formView = (FormView) (LockableTarget) this.target;
                formView.visibilityLocked = false;
                formView.applyVisibility(formView.pendingVisibility);
                return;
        }
    }
}
