/*
 * Coroutine body shared by four actions chosen by mode: pause and play need a PlaybackControl,
 * repeat needs a LoopControl, and unlockVisibility needs a LockableTarget. Each branch looks the
 * id up on the host; on a missing target or a wrong type it reports under its action name and
 * stops. Otherwise it posts a PlaybackRunnable with the same mode. Nothing suspends, so invoke
 * finishes the whole body in one call.
 */
package ads.form;

import ads.banner.LoopControl;
import ads.banner.PlaybackControl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import launcher.LockableTarget;
import kotlin.jvm.functions.Function2;

public final class PlaybackCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // 0: pause, 1: play, 2: repeat, otherwise unlockVisibility
    public final int mode;
    public final ControllerHost host;
    public final String id;

    public PlaybackCommand(ControllerHost host, String id, Continuation continuation, int mode) {
        // An arity of 2 matches the Function2 (scope, continuation) signature used by invoke.
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Makes a copy bound to the given continuation and records the scope. Modes above 2, and
        // negative ones, fall to the default branch and become 3, so a mode of 9 produces a copy
        // that unlocks visibility.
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
        // All four branches do the same thing, create then invokeSuspend with Unit, so the mode
        // only matters through the copy that create builds.
        switch (this.mode) {
            case 0:
                PlaybackCommand playbackCommand = (PlaybackCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                playbackCommand.invokeSuspend(unit);
                return unit;
            case 1:
                PlaybackCommand playbackCommand2 = (PlaybackCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                playbackCommand2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlaybackCommand playbackCommand3 = (PlaybackCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                playbackCommand3.invokeSuspend(unit3);
                return unit3;
            default:
                PlaybackCommand playbackCommand4 = (PlaybackCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                playbackCommand4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        // Rethrows a failed Result; the Unit passed by invoke never triggers it.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        // The mode chooses both the required target type and the action name used in reports. For
        // example, mode 2 with an id that maps to a PlaybackControl that is not a LoopControl ends
        // in a "repeat" type-mismatch report.
        switch (mode) {
            case 0:
                Object target = host.findTarget(id);
                if (target == null) {
                    ControllerHost.reportMissing(host, "pause", id);
                    return Unit.INSTANCE;
                }
                try {
                    // Class.cast never returns null for a non-null argument; a wrong type throws,
                    // and the catch converts that to null so the report below fires.
                    target = PlaybackControl.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    ControllerHost.reportTypeMismatch(host, "pause", id, PlaybackControl.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                // The runnable is posted rather than called here, so the control method runs
                // wherever ViewPoster executes its posted actions.
                ViewPoster.post(new PlaybackRunnable(target, scope, 0));
                return Unit.INSTANCE;
            case 1:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "play", id);
                    return Unit.INSTANCE;
                }
                try {
                    target2 = PlaybackControl.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "play", id, PlaybackControl.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new PlaybackRunnable(target2, scope, 1));
                return Unit.INSTANCE;
            case 2:
                Object target3 = host.findTarget(id);
                if (target3 == null) {
                    ControllerHost.reportMissing(host, "repeat", id);
                    return Unit.INSTANCE;
                }
                try {
                    // Repeat checks for LoopControl, not PlaybackControl, so a target may support
                    // repeat without supporting pause or play.
                    target3 = LoopControl.class.cast(target3);
                } catch (Throwable unused3) {
                    target3 = null;
                }
                if (target3 == null) {
                    ControllerHost.reportTypeMismatch(host, "repeat", id, LoopControl.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new PlaybackRunnable(target3, scope, 2));
                return Unit.INSTANCE;
            default:
                Object target4 = host.findTarget(id);
                if (target4 == null) {
                    ControllerHost.reportMissing(host, "unlockVisibility", id);
                    return Unit.INSTANCE;
                }
                try {
                    // Unlocking checks only for LockableTarget, while the runnable later treats
                    // the target as a FormView.
                    target4 = LockableTarget.class.cast(target4);
                } catch (Throwable unused4) {
                    target4 = null;
                }
                if (target4 == null) {
                    ControllerHost.reportTypeMismatch(host, "unlockVisibility", id, LockableTarget.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new PlaybackRunnable(target4, scope, 3));
                return Unit.INSTANCE;
        }
    }
}
