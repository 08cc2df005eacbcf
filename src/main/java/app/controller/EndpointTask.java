package app.controller;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import app.webkit.compat.FeatureWrapper;
import bidding.BidBridge;
import cm.ResultChecks;
import cm.UnitValue;
import com.draratix.android.sdk.core.DraraTixController;
import hm.Continuation2;
import jm.SuspendBlock;
import rm.SuspendFunction2;

public final class EndpointTask extends SuspendBlock implements SuspendFunction2 {

    public final DraraTixController controller;
    public final String endpoint;
    public final int mode;

    public EndpointTask(DraraTixController draraTixController, String str, Continuation2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.controller = draraTixController;
        this.endpoint = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        switch (mode) {
            case 0: {
                String str = this.endpoint;
                return new EndpointTask(this.controller, str, completion, 0);
            }
            default: {
                String str = this.endpoint;
                return new EndpointTask(this.controller, str, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Continuation2 completion = (Continuation2) obj2;
        return switch (mode) {
            case 0 -> {
                String str = this.endpoint;
                EndpointTask task = new EndpointTask(this.controller, str, completion, 0);
                task.invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            default -> {
                String str = this.endpoint;
                EndpointTask task = new EndpointTask(this.controller, str, completion, 1);
                task.invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        return switch (mode) {
            case 0 -> {
                ResultChecks.throwOnFailure(obj);
                FeatureWrapper runner = this.controller.b.taskRunner;
                String url = this.endpoint;
                if (!URLUtil.isValidUrl(url)) {
                    String message = "Invalid Endpoint: ".concat(url);
                    ((BidBridge) runner.delegate).dispatchError(9, message, 4);
                }
                yield UnitValue.INSTANCE;
            }
            default -> {
                ResultChecks.throwOnFailure(obj);
                SharedPreferences sharedPreferences = this.controller.b.context.getSharedPreferences("draratix_prefs_internal", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("distributor_id", this.endpoint);
                edit.apply();
                yield UnitValue.INSTANCE;
            }
        };
    }
}
