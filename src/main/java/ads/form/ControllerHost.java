package ads.form;

import android.view.View;
import android.view.ViewGroup;

import logging.DebugLog;

/**
 * Finds the views of an ad form by the id that its commands name (the view's tag) and reports the
 * commands that miss.
 */
public final class ControllerHost {
    public final ViewGroup root;
    public final String logTag;

    public ControllerHost(ViewGroup root, String logTag) {
        this.root = root;
        this.logTag = logTag;
    }

    public Object findTarget(String id) {
        if (id == null) {
            return null;
        }
        View view = root.findViewWithTag(id);
        return view;
    }

    public static void reportMissing(ControllerHost host, String action, String id) {
        DebugLog.log(host.logTag, "%s: no view with id %s", true, action, id);
    }

    public static void reportTypeMismatch(ControllerHost host, String action, String id, String type) {
        DebugLog.log(host.logTag, "%s: the view with id %s is no %s", true, action, id, type);
    }

    // The ad session that the rendering workflow's commands run in, and the form's listener,
    // which the workflow's request and result steps report to (coroutine/tasks/DispatchTask).
    public sessions.AdSession session;
    public AdFormListener formListener;
}
