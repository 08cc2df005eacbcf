/*
 * Runs one of two jobs for PresentationController as a suspend lambda: it either logs a granted
 * reward, or stores the requested information in StreamReader and starts the required-information
 * activity. The reward flag picks the job. Whichever public constructor is used sets that flag,
 * and every copy made by create keeps it.
 */
package presentation;

import android.content.Intent;

import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;
import com.draratix.android.sdk.utility.DraraTixLog;

import holders.StreamReader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The reward and required-information calls of PresentationController. With a reward amount it
 * reports the reward; without one, value is the required information that the user is asked for
 * on the SDK's required-information screen.
 */
public final class AdRewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresentationController controller;
    public final String placementName;
    public final String value;
    public final int rewardAmount;
    public final boolean reward;

    /**
     * Reward mode: rewardName is stored in value, and reward is true, so invokeSuspend only logs.
     */
    public AdRewardCoroutine(PresentationController controller, String placementName, String rewardName, int rewardAmount, Continuation continuation) {
        this(controller, placementName, rewardName, rewardAmount, true, continuation);
    }

    /**
     * Information mode: rewardAmount is 0 and reward is false, so invokeSuspend starts the screen.
     */
    public AdRewardCoroutine(PresentationController controller, String placementName, String requiredInfo, Continuation continuation) {
        this(controller, placementName, requiredInfo, 0, false, continuation);
    }

    private AdRewardCoroutine(PresentationController controller, String placementName, String value, int rewardAmount, boolean reward, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.placementName = placementName;
        this.value = value;
        this.rewardAmount = rewardAmount;
        this.reward = reward;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AdRewardCoroutine(this.controller, this.placementName, this.value, this.rewardAmount, this.reward, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to completion and runs it at once, with Unit as the resumed
        // value.
        return ((AdRewardCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before either job runs.
        ResultKt.throwOnFailure(result);
        if (this.reward) {
            // For placement main, reward coins and amount 5, the line is adRewarded: main coins 5.
            DraraTixLog.d("DefaultPresentationController", "adRewarded: " + this.placementName + " " + this.value + " " + this.rewardAmount);
            return Unit.INSTANCE;
        }
        // The screen reads the requested fields from the shared slot when it starts.
        StreamReader.activeAdContext = this.value;
        Intent intent = new Intent(this.controller.appContext, DraraTixRequiredInformationActivity.class);
        // Starting an activity from a Context that isn't an activity needs the new-task flag; with
        // it, the call works whatever appContext holds.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.controller.appContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
