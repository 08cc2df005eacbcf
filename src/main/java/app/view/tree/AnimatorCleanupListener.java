package app.view.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Listens to a background fade. Kind 3: when the fade starts, the faded drawable becomes the
 * background of the view, if the view is still there.
 */
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final int kind;
    public final WeakReference<View> viewRef;
    public final Drawable drawable;

    public AnimatorCleanupListener(int kind, WeakReference<View> viewRef, Drawable drawable) {
        this.kind = kind;
        this.viewRef = viewRef;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        View view = viewRef.get();
        if (kind == 3 && view != null) {
            view.setBackground(drawable);
        }
    }
}
