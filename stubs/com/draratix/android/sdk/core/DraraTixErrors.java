// Stand-in for the DraraTix ad SDK's error codes (the SDK is not served).
package com.draratix.android.sdk.core;

public enum DraraTixErrors {
    PLACEMENT_DOES_NOT_EXIST,
    DISPLAY_ERROR
}
