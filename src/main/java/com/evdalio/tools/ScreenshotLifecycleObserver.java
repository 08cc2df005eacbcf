package com.evdalio.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

/**
 * Reports each system screen capture of the resumed activity to the receiver's
 * "OnScreenCaptured". From API 34 a ScreenshotCaptureCallback is kept registered on the resumed
 * activity: registered on resume, unregistered on pause. All state is touched only on the main
 * looper.
 */
public final class ScreenshotLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ScreenshotLifecycleObserver instance;

    private final String receiver;
    private final ScreenshotCaptureCallback callback = new ScreenshotCaptureCallback();

    private Activity activity;

    private ScreenshotLifecycleObserver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * May be called from any thread. Only the first call with a current Unity activity starts
     * observing; later calls keep its receiver.
     */
    public static void start(String receiver) {
        MAIN.post(() -> startObserving(receiver));
    }

    private static void startObserving(String receiver) {
        Activity current = UnityPlayer.currentActivity;
        if (current == null || instance != null) {
            return;
        }

        instance = new ScreenshotLifecycleObserver(receiver);
        current.getApplication().registerActivityLifecycleCallbacks(instance);
        // Unity's activity is already resumed when the game calls start.
        instance.register(current);
    }

    static void notifyScreenCaptured() {
        if (instance != null) {
            UnityPlayer.UnitySendMessage(instance.receiver, "OnScreenCaptured", "");
        }
    }

    private void register(Activity current) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || activity == current) {
            return;
        }

        unregister();
        current.registerScreenCaptureCallback(current.getMainExecutor(), callback);
        activity = current;
    }

    private void unregister() {
        if (activity != null) {
            activity.unregisterScreenCaptureCallback(callback);
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        register(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity == activity) {
            unregister();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
