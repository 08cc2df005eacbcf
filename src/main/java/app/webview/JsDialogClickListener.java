/*
 * Handles a button press on a JavaScript dialog, with the action chosen by mode. Modes 0 and 1
 * dismiss the dialog and then confirm or cancel the pending JsResult. Modes 2 and 3, and any other
 * value, pass the result, the dialog and the button index to static helpers.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ij_2;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int mode;

    public JsDialogClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0 -> {
                dialogInterface.dismiss();
                result.confirm();
            }
            case 1 -> {
                dialogInterface.dismiss();
                result.cancel();
            }
            case 2 -> {
                ij_2.a(result, dialogInterface, i);
            }
            case 3 -> {
                ij_2.b(result, dialogInterface, i);
            }
            default -> {
                ij_2.c(result, dialogInterface, i);
            }
        }
    }
}
