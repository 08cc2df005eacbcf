/*
 * Packs eight small coroutine bodies into one SuspendLambda class, with caseId choosing the body.
 * Cases 1, 3 and 4 log the Kotlin runtime version or notify the default audio ad listener of audio
 * end or start. Cases 2 and 6 return the Choreographer of the current thread, and the rest return
 * Unit. create copies caseId, so a copy runs the same body.
 */
package app.coroutines2;

import android.view.Choreographer;

import app.controller.Defaults;
import com.draratix.android.sdk.core.DraraTixIf;
import kotlin.KotlinVersion;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger;

public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public SuspendActionLambda(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 2 and 6 return what invokeSuspend yields, which is the Choreographer. Every other
        // case discards the body's result and returns Unit.
        switch (caseId) {
            case 0: {
                new SuspendActionLambda(2, (Continuation) p2, 0);
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(unit);
                return unit;
            }
            case 1: {
                // create is used here and in the default case; cases 3 and 4 build the copy
                // directly, which has the same effect because create only copies caseId.
                SuspendActionLambda lambda = (SuspendActionLambda) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((SuspendActionLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                SuspendActionLambda lambda = new SuspendActionLambda(2, (Continuation) p2, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SuspendActionLambda lambda = new SuspendActionLambda(2, (Continuation) p2, 4);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SuspendActionLambda lambda = (SuspendActionLambda) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((SuspendActionLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default: {
                SuspendActionLambda lambda = (SuspendActionLambda) create(p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p) {
        Unit unit = Unit.INSTANCE;
        // Each body first rethrows any failure passed in the result, so a failed resume never runs
        // the body.
        switch (caseId) {
            case 0:
                ResultKt.throwOnFailure(p);
                return unit;
            case 1:
                ResultKt.throwOnFailure(p);
                // Logs the Kotlin runtime version through Logger, with false passed as the third
                // argument.
                Logger.log("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT, false);
                return unit;
            case 2:
                ResultKt.throwOnFailure(p);
                // Choreographer.getInstance returns the instance for the current thread's Looper,
                // so the caller must run this on a thread that has one.
                return Choreographer.getInstance();
            case 3: {
                ResultKt.throwOnFailure(p);
                // The listener is read from the shared Defaults instance each time, so a listener
                // set or cleared later is picked up; a null listener is skipped.
                DraraTixIf.DraraTixAudioAdListener adListener = Defaults.DEFAULT_INSTANCE.audioAdListener;
                if (adListener != null)
                    adListener.onAdAudioEnd();
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(p);
                DraraTixIf.DraraTixAudioAdListener audioAdListener = Defaults.DEFAULT_INSTANCE.audioAdListener;
                if (audioAdListener != null)
                    audioAdListener.onAdAudioStart();
                return unit;
            }
            case 5:
                ResultKt.throwOnFailure(p);
                return unit;
            case 6:
                ResultKt.throwOnFailure(p);
                return Choreographer.getInstance();
            default:
                ResultKt.throwOnFailure(p);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object p, Continuation c) {
        // Every id from 0 to 6 maps to itself, and any other id maps to 7, which runs the same
        // body as the default case.
        switch (caseId) {
            case 0:
                return new SuspendActionLambda(2, c, 0);
            case 1:
                return new SuspendActionLambda(2, c, 1);
            case 2:
                return new SuspendActionLambda(2, c, 2);
            case 3:
                return new SuspendActionLambda(2, c, 3);
            case 4:
                return new SuspendActionLambda(2, c, 4);
            case 5:
                return new SuspendActionLambda(2, c, 5);
            case 6:
                return new SuspendActionLambda(2, c, 6);
            default:
                return new SuspendActionLambda(2, c, 7);
        }
    }

    // Selects which of the merged lambda bodies this instance runs.
    public final int caseId;
}
