/*
 * Keeps an ad's view, a visibility flag and an optional task dispatcher; show and hide switch the
 * view between VISIBLE and GONE and do nothing while view is null.
 */
package ads.banner;

import android.view.View;

import coroutine.tasks.TaskDispatcher;
import logging.DebugLog;

/**
 * Holds the view of an ad and shows or hides it.
 */
public class AdHolder implements AdSource {
    public View view;
    public boolean visible;
    public TaskDispatcher dispatchQueue;

    public AdHolder() {
    }

    public AdHolder(TaskDispatcher dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
    }

    public void show() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden view also frees its layout space.
            view.setVisibility(View.GONE);
        }
    }

    public void notifyVisibilityChanged(boolean visible) {
        DebugLog.log(getLogTag(), "visibility changed: %s", false, visible);
    }

    public void onMute(Integer activityId) {
    }

    public void onUnMute(Integer activityId) {
    }

    /**
     * notifyVisibilityChanged logs under this tag, so a subclass can override it.
     */
    public String getLogTag() {
        return "AdHolder";
    }
}
