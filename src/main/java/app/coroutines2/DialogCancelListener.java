/*
 * Cancel listener that dismisses whichever dialog was cancelled.
 */
package app.coroutines2;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }

}
