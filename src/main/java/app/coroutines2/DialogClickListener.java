/*
 * Handles a dialog button click for a view controller, with mode choosing one of two actions. Mode
 * 0 dismisses the clicked dialog only when the controller's stored dialog is showing, then
 * launches a ViewControllerSuspendLambda in the controller's own scope. Any other mode dismisses
 * the dialog and calls close() on the controller's n.
 */
package app.coroutines2;

import android.app.Dialog;
import android.content.DialogInterface;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(DraraTixBaseViewController draraTixBaseViewController, int mode) {
        this.mode = mode;
        this.controller = draraTixBaseViewController;
    }

    @Override
    public final void onClick(DialogInterface dialog, int clickZone) {
        // Which button was pressed (clickZone) is ignored, so mode alone decides the action.
        switch (mode) {
            case 0: {
                DraraTixBaseViewController draraTixBaseViewController = this.controller;
                Dialog dialog_ = draraTixBaseViewController.u;
                if (dialog_ != null && dialog_.isShowing()) {
                    dialog.dismiss();
                }
                // The controller itself is the CoroutineScope here, and DEFAULT start schedules
                // the lambda at once instead of waiting for a join.
                BuildersKt.launch(draraTixBaseViewController, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewControllerSuspendLambda(draraTixBaseViewController, null, 6));
                return;
            }
            default:
                dialog.dismiss();
                this.controller.n.close();
                return;
        }
    }

    public final int mode;
    public final DraraTixBaseViewController controller;
}
