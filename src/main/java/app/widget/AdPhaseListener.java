/*
 * Bridges ad phase and form events to one Owner2. Phase shown, broken creative and ad started or
 * stopped events log under the owner's tag and post a task to the main dispatcher. Form open and
 * complete call the owner's form controller directly. Request success or failure just resumes the
 * given continuation. Several callbacks are empty.
 */
package app.widget;

import app.dispatch2.TaskDispatcher;
import app.playback.CodecAdapterWrapper;

import ad.process.AdResult;
import ad.process.BrokenCreative;
import ad.process.PrivacySheetParams;

import ads.form.AdEventListener;
import ads.form.AdFormListener;
import ads.form.AdPhase;

import coroutine.tasks.ContinuationCallback;

import adcore.AdError2;
import adcore.AdRequest;

import logging.DebugLog;

import launcher.MainDispatcher;

import player.view.PlayerEventTask;

/**
 * AdPhase 이벤트를 Owner2에 전달하는 리스너
 *
 * @see AdPhase AdPhase 리스너 */
public final class AdPhaseListener implements AdEventListener, AdFormListener{
    public final Owner2 owner;

    public AdPhaseListener(Owner2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShown(AdPhase ad) {
        Owner2 rv = this.owner;
        DebugLog.log(rv.logTag, "onAdPhaseLoaded (%s)", false, ad);
        ad.attach(rv, rv);
        // The shown phase gets its own new listener instance for the same owner rather than
        // sharing this one.
        ad.phaseListener = new AdPhaseListener(rv);
        DebugLog.log(rv.logTag, "notifyPlaceholderLoaded", false);
        // DeferredTask with action 1 takes its non-zero branch, which closes the owner's ad
        // controller through its close gate. Posting runs it later on the main thread.
        MainDispatcher.post(new DeferredTask(rv, 1));
    }

    @Override
    public final void onAdLoaded(AdPhase ad) {
        // A loaded phase is started at once, and no owner state changes here.
        ad.start();
    }

    @Override
    public final void onAdFailedToShow(AdPhase ad, AdError2 error) {
        DebugLog.log(owner.logTag, "onAdPhaseFailToLoad (%s) - %s", true, ad, error);
        // The failed phase is released and nothing is posted to the owner.
        ad.release();
    }

    @Override
    public final void onFormOpened() {
        owner.formController.onOpened();
    }

    @Override
    public final void onFormCompleted() {
        owner.formController.onCompleted();
    }

    @Override
    public void onAdFailedToLoad(AdPhase ad, AdError2 error) {

    }

    @Override
    public final void onStateChanged(PrivacySheetParams params) {

    }

    @Override
    public final void onError(BrokenCreative event) {
        Owner2 rv = owner;
        DebugLog.log(rv.logTag, "notifyBrokenCreativeEvent", false);
        // The broken-creative event goes to a TaskDispatcher with code 13, which runs on the main
        // thread.
        MainDispatcher.post(new TaskDispatcher(13, rv, event));
    }

    @Override
    public void onFormClosed() {

    }

    @Override
    public void onFormExpired() {

    }

    @Override
    public final void onAdResult(AdRequest request, AdResult result) {

    }

    @Override
    public final void onRequestFailed(CodecAdapterWrapper adapter, ContinuationCallback callback) {
        // Both request outcomes resume the caller synchronously through its callback, with no
        // owner involvement.
        callback.invoke();
    }

    @Override
    public final void onRequestSucceeded(CodecAdapterWrapper adapter, ContinuationCallback callback) {
        callback.invoke();
    }

    @Override
    public final void onAdStarted(CodecAdapterWrapper source, ContinuationCallback ctx) {
        Owner2 rv = owner;
        DebugLog.log(rv.logTag, "notifyPlaceholderClosed", false);
        // onAdStarted and onAdStopped log the same message and post an identical code-19 task
        // carrying the source and continuation.
        MainDispatcher.post(new PlayerEventTask(19, rv, source, ctx));
    }

    @Override
    public final void onAdStopped(CodecAdapterWrapper ad, ContinuationCallback action) {
        Owner2 rv = owner;
        DebugLog.log(rv.logTag, "notifyPlaceholderClosed", false);
        MainDispatcher.post(new PlayerEventTask(19, rv, ad, action));
    }
}
