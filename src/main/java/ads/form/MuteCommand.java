/*
 * Coroutine body that finds a target by id on the host, checks that it is a VolumeControl, and
 * posts a MuteRunnable that mutes it (mode 0) or unmutes it with the given volume. A missing
 * target or a wrong type is reported to the host under the action name, and the body then ends
 * early. The body has no suspension point, so one invokeSuspend call runs it to completion.
 */
package ads.form;

import ads.banner.VolumeControl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import kotlin.jvm.functions.Function2;

public final class MuteCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // 0: mute, otherwise unmute
    public final int mode;
    public final ControllerHost host;
    public final String id;
    public final Integer volume;

    public MuteCommand(ControllerHost host, String id, Continuation continuation, Integer volume, int mode) {
        // An arity of 2 matches the Function2 (scope, continuation) shape.
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
        this.volume = volume;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation and stores the scope for
        // invokeSuspend. Any non-zero mode becomes 1, so a mode of 5 yields a copy with mode 1
        // that unmutes.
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
        // Each branch creates the bound copy and runs it directly with Unit, returning Unit rather
        // than a suspension marker.
        switch (this.mode) {
            case 0:
                MuteCommand muteCommand = (MuteCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                muteCommand.invokeSuspend(unit);
                return unit;
            default:
                MuteCommand muteCommand2 = (MuteCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                muteCommand2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        // Rethrows if the resumed value is a failed Result; with the Unit passed by invoke this
        // does nothing.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        switch (mode) {
            case 0:
                Object target = host.findTarget(id);
                if (target == null) {
                    ControllerHost.reportMissing(host, "mute", id);
                    return Unit.INSTANCE;
                }
                try {
                    // Class.cast on a non-null object either returns it unchanged or throws, so
                    // the catch turns a wrong type into null and the mismatch report below.
                    target = VolumeControl.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    ControllerHost.reportTypeMismatch(host, "mute", id, VolumeControl.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new MuteRunnable(target, scope, this.volume, 0));
                return Unit.INSTANCE;
            default:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "unmute", id);
                    return Unit.INSTANCE;
                }
                try {
                    target2 = VolumeControl.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "unmute", id, VolumeControl.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new MuteRunnable(target2, scope, this.volume, 1));
                return Unit.INSTANCE;
        }
    }
}
