// Placeholder for the first-commit class app/ads/AdCoroutine.java, a merged suspend lambda of 11
// bodies (image caches, media-cache metadata, BidMachine crash reports, VAST, animators ...) over
// some 20 types that no built file holds. It holds the body that the built presentation launches,
// the placement display error (kind 10), as the first commit writes it, with the presentation's
// members under their built names (the placement lookup draraTixController.l, the error report
// logger.dispatchError). It goes once its own file is built.
package app.ads;

import app.placement.PlacementImpl;
import com.draratix.android.sdk.core.DraraTixErrors;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.utility.DraraTixLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import presentation.PresentationController;

public final class AdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object context;
    public final Object data;
    public final Object payload;

    public AdCoroutine(Object context, Object payload, Object data, Continuation completion, int caseIndex) {
        super(2, (Continuation) completion);
        this.caseIndex = caseIndex;
        this.context = context;
        this.payload = payload;
        this.data = data;
    }

    @Override
    public final Continuation create(Object instance, Continuation completion) {
        return new AdCoroutine((PresentationController) this.context, (String) this.payload, (String) this.data, (Continuation) completion, 10);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        ResultKt.throwOnFailure((Object) param);
        // Logs first, then notifies the placement's show listener if one is set, then reports
        // the error to the script as an ad display error.
        String message = "adDisplayError with error: ".concat((String) this.payload);
        DraraTixLog.d("DefaultPresentationController", message);
        PresentationController controller = (PresentationController) this.context;
        PlacementImpl placementImpl = controller.draraTixController.l((String) this.data);
        DraraTixShowListener draraTixShowListener = placementImpl.showListener;
        if (draraTixShowListener != null) {
            draraTixShowListener.onAdDisplayError(placementImpl, DraraTixErrors.DISPLAY_ERROR);
        }
        controller.logger.dispatchError(6, message, 2);
        return Unit.INSTANCE;
    }
}
