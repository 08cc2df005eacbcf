/*
 * Callback for a drawable's lifecycle that is told when it loaded, failed or was shown, each time
 * with the drawable concerned.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawableLoaded(Drawable drawable);

    void onDrawableFailed(Drawable drawable);

    void onDrawableShown(Drawable drawable);
}
