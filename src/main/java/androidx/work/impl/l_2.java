/*
 * Routes Play Services task results for age signals to GoogleAgeSignal, choosing the success
 * handler by kind while every failure goes to one handler.
 */
package androidx.work.impl;

import android.content.Context;

import com.evdalio.tools.google.GoogleAgeSignal;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.agesignals.AgeSignalsResult;

/**
 * The listeners of GoogleAgeSignal's age-signals tasks. kind picks the handler: 1 the fake
 * manager's result, 2 the Play manager's result, 3 the Play manager's failure.
 */
public final class l_2 implements OnSuccessListener, OnFailureListener {
    public final Context context;
    public final int kind;

    public l_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 1 uses the fake manager's handler; any other kind, including 3, uses the fetch
        // handler, and the result must be an AgeSignalsResult.
        switch(this.kind) {
            case 1: {
                GoogleAgeSignal.handleFakeSuccess(context, (AgeSignalsResult)result);
                return;
            }
            default: {
                GoogleAgeSignal.handleFetchSuccess(context, (AgeSignalsResult)result);
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind is not read here, so a listener made with kind 1 also reports failures through this
        // handler.
        GoogleAgeSignal.handleFetchFailure(context, exception);
    }
}
