/*
 * Passes app background and foreground events on to the script side. Each callback logs the event
 * and then evaluates a short script on the EventRegistry given to the constructor. The script
 * calls the matching method on globalThis.AppLifecycleController.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import bridge.EventRegistry;

public final class AppLifecycleNotifier implements AppLifecycleListener {
    public final EventRegistry bridge;

    public AppLifecycleNotifier(EventRegistry bridge) {
        this.bridge = bridge;
    }

    @Override
    @RetainMethodSignature
    public void onAppBackgrounded() {
        DraraTixLog.d("AppLifecycleController", "Notifying JS of Background Event");
        // The typeof guard turns the call into a no-op while the script context has no
        // AppLifecycleController object. Without it, an event arriving before that object is
        // defined would throw inside the script.
        this.bridge.evaluateScript("if (typeof globalThis.AppLifecycleController !== 'undefined') { globalThis.AppLifecycleController.onAppBackgrounded(); }");
    }

    @Override
    @RetainMethodSignature
    public void onAppForegrounded() {
        DraraTixLog.d("AppLifecycleController", "Notifying JS of Foreground Event");
        // Uses the same guard as the background path, so either event can arrive first or arrive
        // alone.
        this.bridge.evaluateScript("if (typeof globalThis.AppLifecycleController !== 'undefined') { globalThis.AppLifecycleController.onAppForegrounded(); }");
    }
}
