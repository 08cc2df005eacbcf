// Stand-in for the DraraTix ad SDK's controller (the SDK is not served): the SDK's entry object,
// which the project's ControllerFactory holds once it is made.
package com.draratix.android.sdk.core;

import app.placement.PlacementImpl;

import com.draratix.android.sdk.placement.PlacementType;

import java.util.HashMap;
import java.util.Map;

import presentation.PresenterStore;

public class DraraTixController {
    /** The SDK core's components, as the ad web views reach them. */
    public final Components b = new Components();

    /** The placements that the SDK knows, by name (a run or a test puts them in). */
    public final Map<String, PlacementImpl> placements = new HashMap<>();

    public static class Components {
        /** The store that an ad web view asks for its presenter: the SDK core's JS engine and scope. */
        public PresenterStore v;

        /** The SDK core's task runner: its delegate is the bid bridge that reports errors to the page. */
        public app.webkit.compat.FeatureWrapper taskRunner;

        /** The app's context, whose preferences the SDK keeps its own values in. */
        public android.content.Context context;

        /** The SDK core's manager that stores the pictures that pages hand it. */
        public app.coroutines2.StorePictureManagerImpl storePictureManager;
    }

    /** The SDK's placement controller, once the SDK core has made it: it then holds the placements. */
    public app.placement.PlacementControllerImpl placementController;

    /** The placement of that name; a name that the SDK doesn't know gives an invalid placement. */
    public PlacementImpl l(String name) {
        if (placementController != null) {
            return placementController.getPlacement(name);
        }
        PlacementImpl placement = placements.get(name);
        return placement != null ? placement : new PlacementImpl(null, PlacementType.INVALID, name);
    }

    /** The in-app browsers' presenters, held weakly. */
    public final java.util.List<java.lang.ref.WeakReference<?>> i = new java.util.ArrayList<>();
}
