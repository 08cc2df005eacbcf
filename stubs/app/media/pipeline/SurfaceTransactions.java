// Stand-in for media3 internals under an invented name (a copy of its video output, which
// media3 keeps package-private): a transaction applied when its view draws next.
package app.media.pipeline;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static void applyOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }
}
