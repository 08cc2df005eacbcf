/*
 * Reports the fold posture, window geometry and rotation of the current Unity activity to a Unity
 * receiver object as JSON messages. start and stop post their work to the main looper, where one
 * shared instance registers for activity lifecycle and display callbacks and binds to the Unity
 * activity by subscribing to its window layout updates. Each layout update is reduced to a single
 * fold state, which is published at once the first time and otherwise only after it has held for
 * 200 ms. Rotation changes are published as separate events. Generation counters let callbacks
 * from an earlier binding discard themselves.
 */
package com.evdalio.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowMetricsCalculator;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FoldWindowObserver
        implements Application.ActivityLifecycleCallbacks,
        DisplayManager.DisplayListener {

    /**
     * The entry points, the display listener and the layout listener's executor all run on this
     * handler, so together with the lifecycle callbacks every field is read and written on the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The single live observer; created by the first startObserving and cleared by stopObserving.
     */
    private static FoldWindowObserver instance;

    private final Application application;
    private final DisplayManager displayManager;
    private final String receiver;

    private Activity activity;
    private WindowLayoutInfo layout;
    private WindowInfoTrackerCallbackAdapter tracker;
    private Consumer<WindowLayoutInfo> consumer;

    /**
     * Bumped on each unbind; a layout consumer created under an older value is ignored.
     */
    private int generation;
    /**
     * Last published fold state; null until the first layout update, and kept across rebinds so
     * rotation events and later comparisons still have a baseline.
     */
    private String stableFoldState;
    /**
     * Most recent fold state from a layout update, which the delayed check promotes to
     * stableFoldState.
     */
    private String observedFoldState = "unknown";
    /**
     * Counts differing fold updates, returns to the stable state and unbinds; a delayed check runs
     * only if none of these has happened since it was scheduled.
     */
    private int foldStateGeneration;
    /**
     * Rotation in degrees last seen; null until the first observeRotation, which only records a
     * baseline and publishes nothing.
     */
    private Integer lastRotation;

    private FoldWindowObserver(Application application, String receiver) {
        this.application = application;
        this.receiver = receiver;
        // May be null, in which case display listener registration is skipped and rotation is only
        // checked on bind.
        this.displayManager = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static void start(String receiver) {
        // Posting lets callers on any thread start observing; the work runs later on the main
        // looper.
        MAIN.post(() -> startObserving(receiver));
    }

    public static void stop() {
        MAIN.post(FoldWindowObserver::stopObserving);
    }

    private static void startObserving(String receiver) {
        Activity current = UnityPlayer.currentActivity;
        // Without a current Unity activity nothing is registered and the receiver gets the failure
        // message.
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
        // Clearing the instance means the next start builds a new observer with the receiver
        // passed at that time.
        instance = null;
    }

    private void bind(Activity current) {
        // Rebinding the same activity, as on each resume or a repeated start, is a no-op, so its
        // listener and any pending fold check stay in place.
        if (activity == current) {
            return;
        }

        // Unbinding first removes the old listener and advances both counters, so pending
        // callbacks from the previous activity are discarded.
        unbind();
        activity = current;
        layout = null;
        // activity must be set before this call because observeRotation does nothing without it; a
        // rotation that changed while unbound is published here.
        observeRotation();

        // Captured by the consumer so its updates are accepted only while this binding is current.
        int currentGeneration = generation;
        try {
            tracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(current));
            consumer = currentLayout -> onLayoutUpdated(currentGeneration, current, (WindowLayoutInfo) currentLayout);
            // Using MAIN::post as the executor delivers layout updates on the main thread.
            tracker.addWindowLayoutInfoListener(current, MAIN::post,
                    consumer);
        } catch (Exception | LinkageError ignored) {
            // If the window library is missing or fails, the activity stays bound for rotation
            // events but no fold updates arrive.
            sendFailure(receiver);
        }
    }

    private void unbind() {
        // The generation changes on any rebind. Callbacks registered by an old
        // binding can compare it and know immediately that they are stale.
        generation++;
        // Also cancels any pending 200 ms fold check.
        foldStateGeneration++;

        if (tracker != null && consumer != null) {
            try {
                tracker.removeWindowLayoutInfoListener(consumer);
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
            WindowLayoutInfo currentLayout
    ) {
        // Drops updates from the consumer of an earlier binding that arrive after an unbind or
        // rebind.
        if (currentGeneration != generation || activity != currentActivity) {
            return;
        }

        // Stored so publish can describe each folding feature of the latest layout.
        layout = currentLayout;
        onFoldStateChanged(getFoldState(currentLayout), currentGeneration, currentActivity);
    }

    /**
     * Items that are not FoldingFeature are skipped; an empty list gives "noFeature".
     */
    private static String getFoldState(WindowLayoutInfo layout) {
        boolean hasFlat = false;

        // A half-opened fold takes precedence over a flat one.
        for (Object item : (List<?>) layout.getDisplayFeatures()) {
            if (!(item instanceof FoldingFeature current)) {
                continue;
            }

            if (current.getState() == FoldingFeature.State.HALF_OPENED) {
                return "halfOpened";
            }
            if (current.getState() == FoldingFeature.State.FLAT) {
                hasFlat = true;
            }
        }

        // Example: features FLAT and FLAT give "flat"; FLAT and HALF_OPENED give "halfOpened"; a
        // list holding no FoldingFeature gives "noFeature".
        return hasFlat ? "flat" : "noFeature";
    }

    private void observeRotation() {
        if (activity == null) {
            return;
        }

        // getRotation returns 0 to 3, so multiplying gives degrees: ROTATION_270 (3) becomes 270.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (lastRotation == null) {
            lastRotation = rotation;
            return;
        }

        if (lastRotation != rotation) {
            lastRotation = rotation;
            // Before any fold update the event reports "unknown" as both the current and the
            // previous state.
            String state = stableFoldState != null ? stableFoldState : "unknown";
            publish("rotation", state, state, false);
        }
    }

    private void onFoldStateChanged(
            String foldState,
            int currentGeneration,
            Activity currentActivity
    ) {
        observedFoldState = foldState;

        // The first update ever is published immediately as initial, with previous state
        // "unknown".
        if (stableFoldState == null) {
            stableFoldState = foldState;
            publish("foldState", foldState, "unknown", true);
            return;
        }

        // Returning to the stable state bumps the counter so a pending check is cancelled; for
        // example, flat to halfOpened and back to flat within 200 ms publishes nothing.
        if (stableFoldState.equals(foldState)) {
            foldStateGeneration++;
            return;
        }

        // Each differing update schedules a new check; only the last one scheduled can pass, and
        // it publishes whatever observedFoldState holds when it runs.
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
        // Events while unbound, such as between pause and resume, are dropped rather than queued.
        if (activity == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put("eventType", eventType);
            json.put("foldState", foldState);
            json.put("previousFoldState", previousFoldState);
            json.put("initial", initial);

            // These are the activity window's current bounds in pixels, not those of the whole
            // display.
            Rect windowBounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
                    .getBounds();
            json.put("windowX", windowBounds.left);
            json.put("windowY", windowBounds.top);
            json.put("windowWidth", windowBounds.width());
            json.put("windowHeight", windowBounds.height());
            json.put(
                    "rotation",
                    activity.getWindowManager().getDefaultDisplay().getRotation() * 90
            );

            JSONArray features = new JSONArray();
            // layout is null after bind until the first update arrives, so early events carry an
            // empty features array.
            if (layout != null) {
                for (Object displayFeature : (List<?>) layout.getDisplayFeatures()) {
                    if (!(displayFeature instanceof FoldingFeature feature)) {
                        continue;
                    }

                    Rect featureBounds = feature.getBounds();
                    int featureWidth = featureBounds.right - featureBounds.left;
                    int featureHeight = featureBounds.bottom - featureBounds.top;
                    Rect bounds = featureBounds;
                    JSONObject payload = new JSONObject();

                    String state = "unknown";
                    if (feature.getState() == FoldingFeature.State.FLAT) {
                        state = "flat";
                    } else if (feature.getState() == FoldingFeature.State.HALF_OPENED) {
                        state = "halfOpened";
                    }
                    payload.put("state", state);

                    // Orientation is derived from the bounds: a 2208x0 hinge is horizontal, while
                    // equal width and height count as vertical.
                    FoldingFeature.Orientation orientation = featureWidth > featureHeight ?
                            FoldingFeature.Orientation.HORIZONTAL : FoldingFeature.Orientation.VERTICAL;

                    payload.put("orientation", orientation == FoldingFeature.Orientation.HORIZONTAL ? "horizontal" : "vertical");
                    payload.put("x", bounds.left);
                    payload.put("y", bounds.top);
                    payload.put("width", bounds.width());
                    payload.put("height", bounds.height());
                    payload.put(
                            "separating",
                            feature.isSeparating()
                    );
                    // A feature with non-empty bounds fully occludes the content behind it.
                    FoldingFeature.OcclusionType occlusion = featureWidth != 0 && featureHeight != 0 ?
                            FoldingFeature.OcclusionType.FULL : FoldingFeature.OcclusionType.NONE;
                    // Example: a zero-width 0x1840 fold gives occluding false.
                    payload.put(
                            "occluding",
                            occlusion == FoldingFeature.OcclusionType.FULL
                    );
                    features.put(payload);
                }
            }
            json.put("features", features);

            // Successful events go to the receiver's OnNativeDisplayChanged, the same method that
            // receives failure messages.
            UnityPlayer.UnitySendMessage(receiver, "OnNativeDisplayChanged", json.toString());
        } catch (Exception | LinkageError ignored) {
            // Any failure while building or sending the JSON replaces the event with the failure
            // message.
            sendFailure(receiver);
        }
    }

    private static void sendFailure(String receiver) {
        // Static so it can report before an observer exists, as when no activity is available.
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
        // Only the Unity activity is bound; other resumed activities of the app are ignored.
        if (activity == UnityPlayer.currentActivity) {
            bind(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing the bound activity unbinds it, so no events are sent until it resumes and binds
        // again.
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
        // Only changes to the display hosting the bound activity are checked, and only its
        // rotation is compared.
        if (activity != null
                && activity.getWindowManager().getDefaultDisplay().getDisplayId() == displayId) {
            observeRotation();
        }
    }
}
