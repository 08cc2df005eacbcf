package ads.form;

import ads.banner.VolumeControl;
import cm.a_2;
import cm.z_2;
import cn.a0_2;
import hm.d_2;
import jm.j;
import launcher.ImageCacheManager;
import rm.g_2;

/**
 * Schedules a MuteRunnable when the target found by id is a VolumeControl. Both modes check the
 * same type and differ only in the name used in reports and the mode passed on.
 */
public final class MuteCommand extends j implements g_2 {
    public Object scope;
    // 0: mute, otherwise unmute
    public final int mode;
    public final ControllerHost host;
    public final String id;
    public final Integer volume;

    public MuteCommand(ControllerHost host, String id, d_2 continuation, Integer volume, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
        this.volume = volume;
    }

    @Override
    public final d_2 create(Object scope, d_2 continuation) {
        // Any nonzero mode is copied as 1.
        switch (this.mode) {
            case 0:
                MuteCommand muteCommand = new MuteCommand(this.host, this.id, continuation, this.volume, 0);
                muteCommand.scope = scope;
                return muteCommand;
            default:
                MuteCommand muteCommand2 = new MuteCommand(this.host, this.id, continuation, this.volume, 1);
                muteCommand2.scope = scope;
                return muteCommand2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call runs a fresh copy, so the scope field of this instance is never
                // changed.
                MuteCommand muteCommand = (MuteCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit = z_2.a;
                muteCommand.invokeSuspend(unit);
                return unit;
            default:
                MuteCommand muteCommand2 = (MuteCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit2 = z_2.a;
                muteCommand2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        a_2.f(obj);
        a0_2 scope = (a0_2) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        switch (mode) {
            case 0:
                Object target = host.findTarget(id);
                // A missing target is only reported. This command has no fallback to run.
                if (target == null) {
                    ControllerHost.reportMissing(host, "mute", id);
                    return z_2.a;
                }
                // Class.cast throws ClassCastException on a wrong type. The catch turns that into
                // a mismatch report instead of an exception.
                try {
                    target = VolumeControl.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    ControllerHost.reportTypeMismatch(host, "mute", id, VolumeControl.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new MuteRunnable(target, scope, this.volume, 0));
                return z_2.a;
            default:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "unmute", id);
                    return z_2.a;
                }
                try {
                    target2 = VolumeControl.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "unmute", id, VolumeControl.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new MuteRunnable(target2, scope, this.volume, 1));
                return z_2.a;
        }
    }
}
