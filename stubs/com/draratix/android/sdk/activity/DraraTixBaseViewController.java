// Stand-in for the DraraTix ad SDK's base ad-screen controller (the SDK is not served): its view
// model, under the obfuscated member names that the project's code calls.
package com.draratix.android.sdk.activity;

public class DraraTixBaseViewController {
    public final ViewModel n = new ViewModel();

    public static class ViewModel {
        public boolean connectionLost;

        /** The network is gone: the ad screen shows that it has no connection. */
        public void n() {
            connectionLost = true;
        }
    }
}
