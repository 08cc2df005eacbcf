// Stand-in for the Moloco SDK (its core is not here): hears how the SDK's initialization ended.
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
