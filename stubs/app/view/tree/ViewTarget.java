// Stand-in for androidx.core's WindowInsetsControllerCompat implementation below API 30, which the
// served library keeps private; only a branch of the merged app.webkit.compat.FeatureWrapper makes
// one.
package app.view.tree;

import android.view.View;

public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
