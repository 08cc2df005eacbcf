package com.evdalio.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callback.TrackerCallback;
import geometry.FoldBounds;
import tracking.WindowTracker;
import window.AdHolder;
import window.FoldFeature;
import window.FoldSupport;
import window.FoldType;
import window.WindowSupport;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Watches fold posture and display rotation for Unity's current activity and reports each change
 * as JSON to the receiver's "OnNativeDisplayChanged". All state is touched only on the main
 * looper: start and stop post to MAIN, the display listener and tracker deliver on MAIN, and the
 * debounce runs there.
 */
public final class FoldWindowObserver
        implements Application.ActivityLifecycleCallbacks,
        DisplayManager.DisplayListener {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static FoldWindowObserver instance;

    private final Application application;
    private final DisplayManager displayManager;
    private final String receiver;

    private Activity activity;
    private AdHolder layout;
    private WindowTracker tracker;
    private TrackerCallback consumer;

    private int generation;
    private String stableFoldState;
    private String observedFoldState = "unknown";
    private int foldStateGeneration;
    private Integer lastRotation;

    private FoldWindowObserver(Application application, String receiver) {
        this.application = application;
        this.receiver = receiver;
        this.displayManager = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
    }

    /**
     * May be called from any thread; the work is posted to MAIN so the instance and binding fields
     * stay on the main thread.
     */
    public static void start(String receiver) {
        MAIN.post(() -> startObserving(receiver));
    }

    public static void stop() {
        MAIN.post(FoldWindowObserver::stopObserving);
    }

    /**
     * With no current Unity activity, the receiver gets "failed" and nothing is registered.
     */
    private static void startObserving(String receiver) {
        Activity current = UnityPlayer.currentActivity;
        if (current == null) {
            sendFailure(receiver);
            return;
        }

        if (instance == null) {
            // Only the first call creates the observer; later calls keep its
            // receiver and just rebind to the current activity.
            instance = new FoldWindowObserver(current.getApplication(), receiver);
            instance.application.registerActivityLifecycleCallbacks(instance);

            if (instance.displayManager != null) {
                instance.displayManager.registerDisplayListener(instance, MAIN);
            }
        }

        instance.bind(current);
    }

    private static void stopObserving() {
        FoldWindowObserver current = instance;
        if (current == null) {
            return;
        }

        current.unbind();
        current.application.unregisterActivityLifecycleCallbacks(current);
        if (current.displayManager != null) {
            current.displayManager.unregisterDisplayListener(current);
        }
        instance = null;
    }

    private void bind(Activity current) {
        // Binding the same activity again does nothing, so repeated resumes neither re-register
        // the tracker nor bump the generations, which would cancel a pending fold debounce.
        if (activity == current) {
            return;
        }

        unbind();
        activity = current;
        layout = null;
        // This must come after the activity is set, because observeRotation and publish return
        // early while the activity is null.
        observeRotation();

        // Captured so tracker callbacks from this binding can be recognised as stale after a later
        // unbind.
        int currentGeneration = generation;
        try {
            tracker = new WindowTracker(WindowSupport.forActivity(current));
            consumer = currentLayout -> onLayoutUpdated(currentGeneration, current, (AdHolder) currentLayout);
            tracker.register(current, MAIN::post,
                    consumer);
        } catch (Exception | LinkageError ignored) {
            sendFailure(receiver);
        }
    }

    private void unbind() {
        // The generation changes on any rebind. Callbacks registered by an old
        // binding can compare it and know immediately that they are stale.
        generation++;
        // This also cancels any pending 200 ms fold debounce from the old binding.
        foldStateGeneration++;

        if (tracker != null && consumer != null) {
            try {
                tracker.unregister(consumer);
            } catch (Exception | LinkageError ignored) {
            }
        }

        tracker = null;
        consumer = null;
        activity = null;
        layout = null;
    }

    private void onLayoutUpdated(
            int currentGeneration,
            Activity currentActivity,
            AdHolder currentLayout
    ) {
        // Drops updates queued on MAIN before a rebind or pause.
        if (currentGeneration != generation || activity != currentActivity) {
            return;
        }

        layout = currentLayout;
        onFoldStateChanged(getFoldState(currentLayout), currentGeneration, currentActivity);
    }

    /**
     * Items that are not FoldFeature are skipped; an empty list gives "noFeature".
     */
    private static String getFoldState(AdHolder layout) {
        boolean hasFlat = false;

        // A half-opened fold takes precedence over a flat one.
        for (Object item : (List<?>) layout.features) {
            if (!(item instanceof FoldFeature current)) {
                continue;
            }

            if (current.type == FoldType.HALF_OPENED) {
                return "halfOpened";
            }
            if (current.type == FoldType.FLAT) {
                hasFlat = true;
            }
        }

        return hasFlat ? "flat" : "noFeature";
    }

    private void observeRotation() {
        if (activity == null) {
            return;
        }

        // The rotation constant 0..3 becomes degrees, e.g. 1 gives 90. lastRotation survives
        // unbind, so only the very first call sets a baseline without publishing.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (lastRotation == null) {
            lastRotation = rotation;
            return;
        }

        if (lastRotation != rotation) {
            lastRotation = rotation;
            // A rotation event reports the stable fold state as both current and previous, or
            // "unknown" if none was published yet.
            String state = stableFoldState != null ? stableFoldState : "unknown";
            publish("rotation", state, state, false);
        }
    }

    /**
     * The first state is published at once with initial=true. A later differing state is published
     * only if it is still observed 200 ms after the last update, with no newer update or rebind in
     * between.
     */
    private void onFoldStateChanged(
            String foldState,
            int currentGeneration,
            Activity currentActivity
    ) {
        // Recorded first so the delayed task publishes the latest observed state, not the one that
        // scheduled it.
        observedFoldState = foldState;

        // stableFoldState is never reset on unbind, so "initial" is sent once per observer.
        if (stableFoldState == null) {
            stableFoldState = foldState;
            publish("foldState", foldState, "unknown", true);
            return;
        }

        if (stableFoldState.equals(foldState)) {
            // A bounce back to the stable state cancels the pending task, e.g. flat, halfOpened,
            // flat within 200 ms publishes nothing.
            foldStateGeneration++;
            return;
        }

        int plannedFoldGeneration = ++foldStateGeneration;
        MAIN.postDelayed(() -> {
            if (plannedFoldGeneration != foldStateGeneration
                    || currentGeneration != generation
                    || activity != currentActivity) {
                return;
            }

            if (!stableFoldState.equals(observedFoldState)) {
                String previous = stableFoldState;
                stableFoldState = observedFoldState;
                publish("foldState", stableFoldState, previous, false);
            }
        }, 200L);
    }

    private void publish(String eventType) {
        publish(eventType, "", "", false);
    }

    private void publish(
            String eventType,
            String foldState,
            String previousFoldState,
            boolean initial
    ) {
        // Nothing is sent while unbound.
        if (activity == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put("eventType", eventType);
            json.put("foldState", foldState);
            json.put("previousFoldState", previousFoldState);
            json.put("initial", initial);

            Rect windowBounds = FoldSupport.instance.getExtensionWindowLayoutInfo(activity)
                    .bounds
                    .toRect();
            json.put("windowX", windowBounds.left);
            json.put("windowY", windowBounds.top);
            json.put("windowWidth", windowBounds.width());
            json.put("windowHeight", windowBounds.height());
            json.put(
                    "rotation",
                    activity.getWindowManager().getDefaultDisplay().getRotation() * 90
            );

            JSONArray features = new JSONArray();
            // layout stays null until the tracker's first update after a bind, so earlier events
            // carry an empty features array.
            if (layout != null) {
                for (Object displayFeature : (List<?>) layout.features) {
                    if (!(displayFeature instanceof FoldFeature feature)) {
                        continue;
                    }

                    FoldBounds featureBounds = feature.bounds;
                    // Raw bounds decide orientation and occlusion, e.g. left 0, top 1200, right
                    // 2000, bottom 1200 gives width 2000 and height 0, so the feature is
                    // "horizontal" and not occluding.
                    int featureWidth = featureBounds.right - featureBounds.left;
                    int featureHeight = featureBounds.bottom - featureBounds.top;
                    Rect bounds = featureBounds.toRect();
                    JSONObject payload = new JSONObject();

                    String state = "unknown";
                    if (feature.type == FoldType.FLAT) {
                        state = "flat";
                    } else if (feature.type == FoldType.HALF_OPENED) {
                        state = "halfOpened";
                    }
                    payload.put("state", state);

                    // Equal width and height, including empty bounds, count as vertical.
                    FoldType orientation = featureWidth > featureHeight ?
                            FoldType.HORIZONTAL : FoldType.VERTICAL;

                    payload.put("orientation", orientation == FoldType.HORIZONTAL ? "horizontal" : "vertical");
                    payload.put("x", bounds.left);
                    payload.put("y", bounds.top);
                    payload.put("width", bounds.width());
                    payload.put("height", bounds.height());
                    payload.put(
                            "separating",
                            feature.isSeparating()
                    );
                    // A feature with non-empty bounds fully occludes the content behind it.
                    FoldType occlusion = featureWidth != 0 && featureHeight != 0 ?
                            FoldType.OCCLUSION_FULL : FoldType.OCCLUSION_NONE;
                    payload.put(
                            "occluding",
                            occlusion == FoldType.OCCLUSION_FULL
                    );
                    features.put(payload);
                }
            }
            json.put("features", features);

            UnityPlayer.UnitySendMessage(receiver, "OnNativeDisplayChanged", json.toString());
        } catch (Exception | LinkageError ignored) {
            sendFailure(receiver);
        }
    }

    /**
     * This is a fixed string, so the failure still reaches Unity when JSON building is what
     * failed.
     */
    private static void sendFailure(String receiver) {
        UnityPlayer.UnitySendMessage(
                receiver,
                "OnNativeDisplayChanged",
                "{\"eventType\":\"failed\"}"
        );
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only Unity's current activity gets bound; other activities resuming do not take over the
        // binding.
        if (activity == UnityPlayer.currentActivity) {
            bind(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing unbinds, so no events are sent in the background; the next resume of Unity's
        // activity binds again.
        if (this.activity == activity) {
            unbind();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity,
            Bundle outState
    ) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            unbind();
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Only rotation is checked here; fold changes arrive through the tracker.
        if (activity != null
                && activity.getWindowManager().getDefaultDisplay().getDisplayId() == displayId) {
            observeRotation();
        }
    }
}
