// Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 30, which the
// served library keeps private; only a branch of the merged app.webkit.compat.FeatureWrapper makes
// one.
package app.view.tree;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl(View view) {
        this.view = view;
    }
}
