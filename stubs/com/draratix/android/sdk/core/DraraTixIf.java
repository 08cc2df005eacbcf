// Stand-in for the DraraTix SDK's public entry (the SDK's core is not here): its initialization
// listener, which the merged app.webkit.compat.FeatureWrapper implements.
package com.draratix.android.sdk.core;

public interface DraraTixIf {
    interface DraraTixInitializationListener {
        void onInitialized(InitResult result);
    }
}
