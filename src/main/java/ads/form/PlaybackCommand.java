package ads.form;

import ads.banner.LoopControl;
import ads.banner.PlaybackControl;
import cm.a_2;
import cm.z_2;
import cn.a0_2;
import hm.d_2;
import jm.j;
import launcher.ImageCacheManager;
import launcher.LockableTarget;
import rm.g_2;

/**
 * Each mode checks a different type: PlaybackControl for 0 and 1, LoopControl for 2, and
 * LockableTarget otherwise. It then schedules a PlaybackRunnable with that mode.
 */
public final class PlaybackCommand extends j implements g_2 {
    public Object scope;
    // 0: pause, 1: play, 2: repeat, otherwise unlockVisibility
    public final int mode;
    public final ControllerHost host;
    public final String id;

    public PlaybackCommand(ControllerHost host, String id, d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
    }

    @Override
    public final d_2 create(Object scope, d_2 continuation) {
        // Any mode outside 0 to 2, negative included, is copied as 3. For example, 7 becomes 3, so
        // PlaybackRunnable only ever sees 0 to 3.
        switch (this.mode) {
            case 0:
                PlaybackCommand playbackCommand = new PlaybackCommand(this.host, this.id, continuation, 0);
                playbackCommand.scope = scope;
                return playbackCommand;
            case 1:
                PlaybackCommand playbackCommand2 = new PlaybackCommand(this.host, this.id, continuation, 1);
                playbackCommand2.scope = scope;
                return playbackCommand2;
            case 2:
                PlaybackCommand playbackCommand3 = new PlaybackCommand(this.host, this.id, continuation, 2);
                playbackCommand3.scope = scope;
                return playbackCommand3;
            default:
                PlaybackCommand playbackCommand4 = new PlaybackCommand(this.host, this.id, continuation, 3);
                playbackCommand4.scope = scope;
                return playbackCommand4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call runs a fresh copy, so the scope field of this instance is never
                // changed.
                PlaybackCommand playbackCommand = (PlaybackCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit = z_2.a;
                playbackCommand.invokeSuspend(unit);
                return unit;
            case 1:
                PlaybackCommand playbackCommand2 = (PlaybackCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit2 = z_2.a;
                playbackCommand2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlaybackCommand playbackCommand3 = (PlaybackCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit3 = z_2.a;
                playbackCommand3.invokeSuspend(unit3);
                return unit3;
            default:
                PlaybackCommand playbackCommand4 = (PlaybackCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit4 = z_2.a;
                playbackCommand4.invokeSuspend(unit4);
                return unit4;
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
                // In every branch a missing target is only reported and nothing is scheduled.
                if (target == null) {
                    ControllerHost.reportMissing(host, "pause", id);
                    return z_2.a;
                }
                // Class.cast throws ClassCastException on a wrong type. The catch turns that into
                // a mismatch report instead of an exception.
                try {
                    target = PlaybackControl.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    // The report names the type this mode requires, so the message matches the
                    // check above it.
                    ControllerHost.reportTypeMismatch(host, "pause", id, PlaybackControl.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new PlaybackRunnable(target, scope, 0));
                return z_2.a;
            case 1:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "play", id);
                    return z_2.a;
                }
                try {
                    target2 = PlaybackControl.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "play", id, PlaybackControl.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new PlaybackRunnable(target2, scope, 1));
                return z_2.a;
            case 2:
                Object target3 = host.findTarget(id);
                if (target3 == null) {
                    ControllerHost.reportMissing(host, "repeat", id);
                    return z_2.a;
                }
                try {
                    target3 = LoopControl.class.cast(target3);
                } catch (Throwable unused3) {
                    target3 = null;
                }
                if (target3 == null) {
                    ControllerHost.reportTypeMismatch(host, "repeat", id, LoopControl.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new PlaybackRunnable(target3, scope, 2));
                return z_2.a;
            default:
                Object target4 = host.findTarget(id);
                if (target4 == null) {
                    ControllerHost.reportMissing(host, "unlockVisibility", id);
                    return z_2.a;
                }
                try {
                    // Only LockableTarget is checked here, but PlaybackRunnable also casts the
                    // target to FormView.
                    target4 = LockableTarget.class.cast(target4);
                } catch (Throwable unused4) {
                    target4 = null;
                }
                if (target4 == null) {
                    ControllerHost.reportTypeMismatch(host, "unlockVisibility", id, LockableTarget.class.getSimpleName());
                    return z_2.a;
                }
                // This branch always passes 3, whatever the mode value was.
                ImageCacheManager.execute(new PlaybackRunnable(target4, scope, 3));
                return z_2.a;
        }
    }
}
