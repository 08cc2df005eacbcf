/*
 * Coroutine body that looks up a banner view by id and posts an OnClickRunnable carrying the load
 * result and payload. A missing target, or one that is not a BannerView, is reported to the host
 * under "onClickResolved" and nothing is posted.
 */
package ads.form;

import ads.banner.BannerView;
import ad.process.AdPayload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ViewPoster;
import loading.LoadResult;
import kotlin.jvm.functions.Function2;

public final class OnClickCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ControllerHost host;
    public final String id;
    public final LoadResult result;
    public final AdPayload payload;

    public OnClickCommand(ControllerHost host, String id, Continuation continuation, LoadResult result, AdPayload payload) {
        // ClickCallback builds this with a null continuation; create later binds a real one.
        super(2, continuation);
        this.host = host;
        this.id = id;
        this.result = result;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies every captured field into a new instance tied to the given continuation and keeps
        // the scope for invokeSuspend.
        OnClickCommand onClickCommand = new OnClickCommand(this.host, this.id, continuation, this.result, this.payload);
        onClickCommand.scope = scope;
        return onClickCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the bound copy immediately; with no suspension point, the body finishes before Unit
        // is returned.
        OnClickCommand onClickCommand = (OnClickCommand) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onClickCommand.invokeSuspend(unit);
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
            ControllerHost.reportMissing(host, "onClickResolved", id);
        } else {
            try {
                // For a non-null target, Class.cast returns the same object or throws
                // ClassCastException, which the catch maps to null and a type-mismatch report.
                target = BannerView.class.cast(target);
            } catch (Throwable unused) {
                target = null;
            }
            if (target == null) {
                ControllerHost.reportTypeMismatch(host, "onClickResolved", id, BannerView.class.getSimpleName());
            } else {
                ViewPoster.post(new OnClickRunnable(target, scope, this.result, this.payload));
            }
        }
        return Unit.INSTANCE;
    }
}
