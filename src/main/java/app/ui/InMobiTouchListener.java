/*
 * Touch listener whose kind, fixed at construction, picks which of four static handlers on the
 * activity receives the view and the event; that handler's return value becomes the consumed
 * result.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return InMobiAdActivity.a(activity, view, event);
            case 1:
                return InMobiAdActivity.b(activity, view, event);
            case 2:
                return InMobiAdActivity.c(activity, view, event);
            default:
                // Any kind outside 0 to 2 falls through to d.
                return InMobiAdActivity.d(activity, view, event);
        }
    }
}
