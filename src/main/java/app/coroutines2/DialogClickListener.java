package app.coroutines2;

import android.app.Dialog;
import android.content.DialogInterface;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;

/**
 * Mode 0 handles a confirming click; any other mode dismisses and closes the view model.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(DraraTixBaseViewController draraTixBaseViewController, int mode) {
        this.mode = mode;
        this.controller = draraTixBaseViewController;
    }

    @Override
    public final void onClick(DialogInterface dialog, int clickZone) {
        switch (mode) {
            case 0: {
                DraraTixBaseViewController draraTixBaseViewController = this.controller;
                Dialog dialog_ = draraTixBaseViewController.dialog;
                // The check is on the controller's dialog, but the dismiss acts on the dialog that
                // was clicked.
                if (dialog_ != null && dialog_.isShowing()) {
                    dialog.dismiss();
                }
                // This call is made whether or not a dialog was dismissed.
                cn.c0_2.E(draraTixBaseViewController, null, null, new ViewControllerSuspendLambda(draraTixBaseViewController, null, 6), 3);
                return;
            }
            default:
                dialog.dismiss();
                this.controller.viewModel.close();
                return;
        }
    }

    public final int mode;
    public final DraraTixBaseViewController controller;
}
