// Stand-in for the DraraTix SDK's initialization result (the SDK's core is not here).
package com.draratix.android.sdk.core;

public final class InitResult {
    public final boolean success;
    public final String message;

    public InitResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
