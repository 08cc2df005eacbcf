/*
 * Handles a view click by passing the stored action and the clicked view to one of three static
 * helpers, chosen by the fixed id. Any other id runs the action itself, without the view.
 */
package app.dispatch;

import android.view.View;

import com.chartboost.sdk.impl.kd_2;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Function0 action;

    public ClickDispatcher(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 2 hand the action to a helper. Only the default branch calls invoke here.
        switch (this.id) {
            case 0:
                kd_2.a(this.action, view);
                return;
            case 1:
                com.moloco.sdk.internal.publisher.nativead.ui.c_2.a(this.action, view);
                return;
            case 2:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u_2.a(this.action, view);
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
