// Stand-in for the Moloco SDK (its core and its server are not here): initialization checks the
// app key and answers the listener on the main thread; a blank key fails.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Moloco {
    private Moloco() {
    }

    public static void initialize(Context context, String appKey, MolocoInitializationListener listener) {
        MolocoInitStatus status = appKey == null || appKey.trim().isEmpty()
                ? new MolocoInitStatus(Initialization.FAILURE, "Invalid app key")
                : new MolocoInitStatus(Initialization.SUCCESS, "Initialized");
        new Handler(Looper.getMainLooper()).post(() -> listener.onMolocoInitializationStatus(status));
    }
}
