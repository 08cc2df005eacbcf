/*
 * A suspend lambda with two behaviours chosen by mode, run against a DraraTixController and one
 * string. Mode 0 validates the string with URLUtil.isValidUrl; when it fails, an "Invalid
 * Endpoint" error is dispatched through the controller's task runner delegate. Any other mode
 * stores the string as distributor_id in private shared preferences. create and invoke both copy
 * the controller, string and mode into a new task and run that task, and neither branch suspends,
 * so each run finishes before returning Unit.
 */
package app.controller;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import app.webkit.compat.FeatureWrapper;
import bidding.BidBridge;
import kotlin.ResultKt;
import kotlin.Unit;
import com.draratix.android.sdk.core.DraraTixController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EndpointTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DraraTixController controller;
    public final String endpoint;
    public final int mode;

    public EndpointTask(DraraTixController draraTixController, String str, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.controller = draraTixController;
        this.endpoint = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The branches differ only in the mode they copy, so any mode other than 0 is normalised
        // to 1 in the copy.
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
        Continuation completion = (Continuation) obj2;
        return switch (mode) {
            case 0 -> {
                String str = this.endpoint;
                EndpointTask task = new EndpointTask(this.controller, str, completion, 0);
                // Runs the body directly on the new instance and ignores its return value; invoke
                // always yields Unit.
                task.invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                String str = this.endpoint;
                EndpointTask task = new EndpointTask(this.controller, str, completion, 1);
                task.invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        return switch (mode) {
            case 0 -> {
                // Rethrows if the resumed value is a failure Result, before any work is done.
                ResultKt.throwOnFailure(obj);
                FeatureWrapper runner = this.controller.b.taskRunner;
                String url = this.endpoint;
                if (!URLUtil.isValidUrl(url)) {
                    String message = "Invalid Endpoint: ".concat(url);
                    ((BidBridge) runner.delegate).dispatchError(9, message, 4);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ResultKt.throwOnFailure(obj);
                // Mode 0 here is MODE_PRIVATE, so only this app can read the file.
                SharedPreferences sharedPreferences = this.controller.b.context.getSharedPreferences("draratix_prefs_internal", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Overwrites any earlier value. apply commits to memory at once and writes to disk
                // in the background without reporting failure.
                edit.putString("distributor_id", this.endpoint);
                edit.apply();
                yield Unit.INSTANCE;
            }
        };
    }
}
