// Stand-in for the DraraTix SDK's build properties (the SDK's core is not here): the base URL of its
// offer server, on this machine.
package com.draratix.android.sdk.utility;

public final class DraraTixProperties {
    public static final DraraTixProperties INSTANCE = new DraraTixProperties();

    public String getBaseUrl() {
        return "http://localhost/";
    }
}
