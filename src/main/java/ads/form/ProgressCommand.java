/*
 * Coroutine body that delivers a progress update (elapsed time, duration and progress fraction) to
 * a ProgressControl found by id, by posting a ProgressRunnable. A missing or mistyped target is
 * reported to the host under "progress", and the update is dropped.
 */
package ads.form;

import ads.banner.ProgressControl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import kotlin.jvm.functions.Function2;

public final class ProgressCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ControllerHost host;
    public final String id;
    public final long elapsed;
    public final long duration;
    public final float progress;

    public ProgressCommand(ControllerHost host, String id, Continuation continuation, long elapsed, long duration, float progress) {
        super(2, continuation);
        this.host = host;
        this.id = id;
        this.elapsed = elapsed;
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies the host, id and the three progress values into an instance bound to the given
        // continuation, and stores the scope for invokeSuspend.
        ProgressCommand progressCommand = new ProgressCommand(this.host, this.id, continuation, this.elapsed, this.duration, this.progress);
        progressCommand.scope = scope;
        return progressCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the bound copy straight away; because the body has no suspension point, Unit is
        // returned once the runnable has been posted.
        ProgressCommand progressCommand = (ProgressCommand) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        Object target = host.findTarget(id);
        if (target == null) {
            ControllerHost.reportMissing(host, "progress", id);
            return Unit.INSTANCE;
        }
        try {
            // Class.cast returns a ProgressControl unchanged and throws for any other type, which
            // becomes null and a type-mismatch report.
            target = ProgressControl.class.cast(target);
        } catch (Throwable unused) {
            target = null;
        }
        if (target == null) {
            ControllerHost.reportTypeMismatch(host, "progress", id, ProgressControl.class.getSimpleName());
            return Unit.INSTANCE;
        }
        ViewPoster.post(new ProgressRunnable(target, scope, this.elapsed, this.duration, this.progress));
        return Unit.INSTANCE;
    }
}
