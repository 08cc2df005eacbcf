package forms;

import android.content.Context;
import android.widget.FrameLayout;

import launcher.LockableTarget;

/**
 * A view of an ad form whose visibility can be locked: a change made while locked is kept in
 * pendingVisibility and applied once unlocked.
 */
public class FormView extends FrameLayout implements LockableTarget {
    public boolean visibilityLocked;
    public int pendingVisibility = VISIBLE;

    public FormView(Context context) {
        super(context);
    }

    @Override
    public void lockVisibility(boolean locked) {
        visibilityLocked = locked;
    }

    public void applyVisibility(int visibility) {
        pendingVisibility = visibility;
        if (!visibilityLocked) {
            setVisibility(visibility);
        }
    }

    /**
     * Shows or hides the view for a step of the rendering workflow, then lets the workflow go on.
     */
    public void changeVisibility(boolean visible, app.playback.CodecAdapterWrapper handler, coroutine.tasks.ContinuationCallback callback) {
        applyVisibility(visible ? VISIBLE : GONE);
        callback.invoke();
    }
}
