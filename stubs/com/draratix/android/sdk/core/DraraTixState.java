// Stand-in for the DraraTix SDK (its core is not here): the SDK's initialization state.
package com.draratix.android.sdk.core;

public enum DraraTixState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZATION_COMPLETE,
    INITIALIZATION_FAILED
}
