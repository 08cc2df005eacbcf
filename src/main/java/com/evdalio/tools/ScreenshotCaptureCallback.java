/*
 * Forwards the platform's screen-capture notification to
 * ScreenshotLifecycleObserver.notifyScreenCaptured and keeps no state of its own.
 */
package com.evdalio.tools;

import android.app.Activity;

/**
 * 截屏回调
 */
public final class ScreenshotCaptureCallback implements Activity.ScreenCaptureCallback {
	public ScreenshotCaptureCallback() {
	}

	@Override
	public final void onScreenCaptured() {
		ScreenshotLifecycleObserver.notifyScreenCaptured();
	}
}
