/*
 * Coroutine body that hides (mode 0) or shows a FormView found by id, by posting a
 * VisibilityRunnable that carries the codec adapter, the completion callback and a fallback. When
 * the target cannot be used, the body reports it to the host and invokes the fallback itself. The
 * caller's fallback therefore runs whether the failure happens here or later in the runnable.
 */
package ads.form;

import app.playback.CodecAdapterWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutine.tasks.ContinuationCallback;
import forms.FormView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import kotlin.jvm.functions.Function2;

public final class VisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // 0: hide, otherwise show
    public final int mode;
    public final ControllerHost host;
    public final String id;
    /**
     * Invoked when the command cannot act: here on a missing or mistyped target, and in the
     * runnable when the visibility change throws.
     */
    public final ContinuationCallback fallback;
    public final CodecAdapterWrapper adapter;
    public final ContinuationCallback callback;

    public VisibilityCommand(ControllerHost host, String id, ContinuationCallback fallback, Continuation continuation, CodecAdapterWrapper adapter, ContinuationCallback callback, int mode) {
        // Note the parameter order: the fallback comes before the continuation, and the adapter
        // and callback come after it.
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
        this.fallback = fallback;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Every mode other than 0 is rebuilt as mode 1, so any non-zero value shows the view.
        switch (this.mode) {
            case 0:
                VisibilityCommand visibilityCommand = new VisibilityCommand(this.host, this.id, this.fallback, continuation, this.adapter, this.callback, 0);
                visibilityCommand.scope = scope;
                return visibilityCommand;
            default:
                VisibilityCommand visibilityCommand2 = new VisibilityCommand(this.host, this.id, this.fallback, continuation, this.adapter, this.callback, 1);
                visibilityCommand2.scope = scope;
                return visibilityCommand2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast once up front and shared by both branches; each branch runs a
        // bound copy to completion and returns Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                VisibilityCommand visibilityCommand = (VisibilityCommand) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                visibilityCommand.invokeSuspend(unit);
                return unit;
            default:
                VisibilityCommand visibilityCommand2 = (VisibilityCommand) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                visibilityCommand2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        ContinuationCallback fallback = this.fallback;
        switch (mode) {
            case 0:
                Object found = host.findTarget(id);
                // A missing target is reported and the fallback is invoked before returning, so
                // this path never ends without either the fallback or a posted runnable.
                if (found == null) {
                    ControllerHost.reportMissing(host, "hide", id);
                    fallback.invoke();
                    return Unit.INSTANCE;
                }
                // Starting from null means a failed cast leaves target null without any assignment
                // in the catch.
                Object target = null;
                try {
                    target = FormView.class.cast(found);
                } catch (Throwable unused) {
                }
                if (target == null) {
                    // For example, an id that maps to a VolumeControl that is not a FormView gives
                    // a "hide" mismatch report followed by the fallback.
                    ControllerHost.reportTypeMismatch(host, "hide", id, FormView.class.getSimpleName());
                    fallback.invoke();
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new VisibilityRunnable(target, scope, fallback, this.adapter, this.callback, 0));
                return Unit.INSTANCE;
            default:
                Object found2 = host.findTarget(id);
                if (found2 == null) {
                    ControllerHost.reportMissing(host, "show", id);
                    fallback.invoke();
                    return Unit.INSTANCE;
                }
                Object target2 = null;
                try {
                    target2 = FormView.class.cast(found2);
                } catch (Throwable unused2) {
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "show", id, FormView.class.getSimpleName());
                    fallback.invoke();
                    return Unit.INSTANCE;
                }
                // Show passes the same fallback, adapter and callback as hide; only the mode
                // differs.
                ViewPoster.post(new VisibilityRunnable(target2, scope, fallback, this.adapter, this.callback, 1));
                return Unit.INSTANCE;
        }
    }
}
