/*
 * Forwards dialog button clicks to a wrapped listener. Because the field is public and non-final
 * it can be set to null, and clicks are then ignored. attachDismissListener registers a
 * window-attach listener on the dialog's decor view, built with this wrapper.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;

import app.coroutines2.WindowAttachListener;

public final class ClickListenerWrapper implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener wrappedListener;

    public ClickListenerWrapper(DialogInterface.OnClickListener track) {
        this.wrappedListener = track;
    }

    public final void attachDismissListener(Dialog dialog) {
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new WindowAttachListener(this, 1));
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener listener = this.wrappedListener;
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
