/*
 * Runs the mute or unmute call on a VolumeControl target, passing the optional volume through
 * unchanged; the target must already have been checked as a VolumeControl, or the cast throws.
 */
package ads.form;

import ads.banner.BannerAction;
import ads.banner.VolumeControl;
import kotlinx.coroutines.CoroutineScope;

public final class MuteRunnable implements BannerAction {
    // 0: mute, otherwise unmute
    public final int mode;
    public final Object target;
    public final Integer volume;
    public final CoroutineScope scope;

    public MuteRunnable(Object target, CoroutineScope scope, Integer volume, int mode) {
        this.mode = mode;
        this.target = target;
        this.volume = volume;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        // Any mode other than 0 unmutes.
        switch (this.mode) {
            case 0:
                ((VolumeControl) this.target).mute(this.volume);
                return;
            default:
                ((VolumeControl) this.target).unmute(this.volume);
                return;
        }
    }
}
