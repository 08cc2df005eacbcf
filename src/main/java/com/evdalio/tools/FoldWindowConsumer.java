/*
 * Adapts accept to FoldWindowObserver.onLayoutUpdated by binding the observer, window id and
 * activity given at construction and casting the incoming object to AdHolder, so an object of any
 * other type throws ClassCastException.
 */
package com.evdalio.tools;

import android.app.Activity;

import callback.ObjectConsumer;

import ads.AdHolder;

public final class FoldWindowConsumer implements ObjectConsumer {
	public final FoldWindowObserver observer;
	public final int windowId;
	public final Activity activity;

	public FoldWindowConsumer(FoldWindowObserver observer, int windowId, Activity activity) {
		this.observer = observer;
		this.windowId = windowId;
		this.activity = activity;
	}

	@Override
	public final void accept(Object obj) {
		Activity activityObj = activity;
		AdHolder adHolder = (AdHolder) obj;
		FoldWindowObserver.onLayoutUpdated(observer, windowId, activityObj, adHolder);
	}
}
