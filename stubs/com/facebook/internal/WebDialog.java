// Stand-in for the Facebook SDK's web dialog (the SDK is not served): a dialog that a merged cancel
// listener of the project cancels.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }

    public static void a(WebDialog dialog, DialogInterface dialogInterface) {
        dialog.cancel();
    }

    /** A click on the dialog's close button cancels it. */
    public static void c(WebDialog dialog, android.view.View view) {
        dialog.cancel();
    }
}
