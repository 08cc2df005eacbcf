/*
 * Declares callbacks for an ad form's lifecycle: a state change with PrivacySheetParams, request
 * success or failure and ad start or stop each paired with a CodecAdapterWrapper and
 * ContinuationCallback, form opening, closing, completion and expiry, a ProcessError, and an
 * AdEventSource result with its ResultInfo.
 */
package ads.form;

import ad.process.PrivacySheetParams;
import ad.process.ProcessError;
import ad.process.ResultInfo;
import app.playback.CodecAdapterWrapper;
import events.AdEventSource;
import coroutine.tasks.ContinuationCallback;

/**
 * Listener for ad form events.
 */
public interface AdFormListener {

  void onStateChanged(PrivacySheetParams params);

  void onRequestSucceeded(CodecAdapterWrapper handler, ContinuationCallback result);

  void onRequestFailed(CodecAdapterWrapper handler, ContinuationCallback errorResult);

  void onFormClosed();

  void onFormOpened();

  void onFormCompleted();

  void onAdStarted(CodecAdapterWrapper handler, ContinuationCallback result);

  void onAdStopped(CodecAdapterWrapper handler, ContinuationCallback result);

  void onError(ProcessError request);

  void onAdResult(AdEventSource result, ResultInfo token);

  void onFormExpired();
}
