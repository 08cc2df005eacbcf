// Stand-in for an obfuscated name under Firebase Messaging (its identity can't be told from the
// code): the draw transaction that app/dispatch2/TaskDispatcher applies with a surface sync.
package com.google.firebase.messaging;

import android.view.SurfaceControl;

public final class n_2 {
    private n_2() {
    }

    public static SurfaceControl.Transaction i() {
        return new SurfaceControl.Transaction();
    }
}
