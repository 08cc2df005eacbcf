/*
 * Routes a dialog cancel by mode: mode 0 cancels the pending JavaScript result, and any other mode
 * hands the target and the dialog to a static helper on WebDialog.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int mode;

    public DialogCancelListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // target must match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0 -> ((JsResult) target).cancel();
            default -> WebDialog.a((WebDialog) target, dialogInterface);
        }
    }
}
