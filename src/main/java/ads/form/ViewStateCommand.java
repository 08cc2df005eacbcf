/*
 * Coroutine body that applies a boolean state to a target found by id. Mode 0 ("changeActivity")
 * requires a BannerView, and mode 1 ("lockVisibility") requires a LockableTarget. Both branches
 * report a missing or mistyped target to the host and stop; otherwise they post a
 * ViewStateRunnable with the value and the same mode.
 */
package ads.form;

import ads.banner.BannerView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import launcher.LockableTarget;
import kotlin.jvm.functions.Function2;

public final class ViewStateCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // 0: changeActivity, otherwise lockVisibility
    public final int mode;
    public final ControllerHost host;
    public final String id;
    /**
     * Passed unchanged to the runnable in either mode.
     */
    public final boolean value;

    public ViewStateCommand(ControllerHost host, String id, Continuation continuation, boolean value, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Any non-zero mode becomes 1 in the copy, so modes 1 and 7 both lead to the
        // lockVisibility branch.
        switch (this.mode) {
            case 0:
                ViewStateCommand viewStateCommand = new ViewStateCommand(this.host, this.id, continuation, this.value, 0);
                viewStateCommand.scope = scope;
                return viewStateCommand;
            default:
                ViewStateCommand viewStateCommand2 = new ViewStateCommand(this.host, this.id, continuation, this.value, 1);
                viewStateCommand2.scope = scope;
                return viewStateCommand2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches create a bound copy and run it at once with Unit; the body never suspends,
        // so the return is always Unit.
        switch (this.mode) {
            case 0:
                ViewStateCommand viewStateCommand = (ViewStateCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                viewStateCommand.invokeSuspend(unit);
                return unit;
            default:
                ViewStateCommand viewStateCommand2 = (ViewStateCommand) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                viewStateCommand2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        // Rethrows a failed Result before any lookup; the Unit from invoke passes through.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        boolean value = this.value;
        switch (mode) {
            case 0:
                Object target = host.findTarget(id);
                if (target == null) {
                    ControllerHost.reportMissing(host, "changeActivity", id);
                    return Unit.INSTANCE;
                }
                try {
                    // A non-null target that is not a BannerView makes Class.cast throw, and the
                    // catch turns that into null for the mismatch report.
                    target = BannerView.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    ControllerHost.reportTypeMismatch(host, "changeActivity", id, BannerView.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                // Posting hands the state change to ViewPoster rather than applying it inside the
                // coroutine.
                ViewPoster.post(new ViewStateRunnable(target, scope, value, 0));
                return Unit.INSTANCE;
            default:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "lockVisibility", id);
                    return Unit.INSTANCE;
                }
                try {
                    // The lock branch needs only LockableTarget, a different type from the
                    // BannerView required for changeActivity, so one id can pass one check and
                    // fail the other.
                    target2 = LockableTarget.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "lockVisibility", id, LockableTarget.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                ViewPoster.post(new ViewStateRunnable(target2, scope, value, 1));
                return Unit.INSTANCE;
        }
    }
}
