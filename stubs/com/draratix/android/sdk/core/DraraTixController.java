// Stand-in for the DraraTix ad SDK's controller (the SDK is not served): the SDK's entry object,
// which the project's ControllerFactory holds once it is made.
package com.draratix.android.sdk.core;

import presentation.PresenterStore;

public class DraraTixController {
    /** The SDK core's components, as the ad web views reach them. */
    public final Components b = new Components();

    public static class Components {
        /** The store that an ad web view asks for its presenter: the SDK core's JS engine and scope. */
        public PresenterStore v;
    }
}
