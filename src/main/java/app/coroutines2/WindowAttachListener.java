/*
 * Window attach listener that breaks a target's link to its listener when the window is detached.
 * kind 0 means the target is a DatePickerListener, and any other value means a
 * ClickListenerWrapper. Attaching does nothing.
 */
package app.coroutines2;

import android.view.ViewTreeObserver;

import app.ads.ClickListenerWrapper;

public final class WindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {

    public WindowAttachListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void resetDetach() {}
    private final void resetAttach() {}

    @Override
    public final void onWindowAttached() {
    }

    // Drops the target's listener reference once the window goes away.
    @Override
    public final void onWindowDetached() {
        // The cast follows kind, so passing a target of the other type throws ClassCastException
        // on detach.
        switch (kind) {
            case 0:
                ((DatePickerListener) this.target).listener = null;
                return;
            default:
                ((ClickListenerWrapper) this.target).wrappedListener = null;
                return;
        }
    }

    public final int kind;
    public final Object target;
}
