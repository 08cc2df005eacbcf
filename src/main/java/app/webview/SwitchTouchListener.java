/*
 * Supplies touch handling chosen by mode. Mode 0 consumes only move events, mode 4 consumes every
 * event, and the other modes delegate to static helpers whose return value decides whether the
 * touch is consumed.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.d2_2;
import com.applovin.impl.f2_2;
import com.google.android.material.search.SearchView;
import com.inmobi.media.lj_2;
import com.inmobi.media.wd_2;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int mode;

    public SwitchTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean g = true;
        switch (mode) {
            case 0 -> {
                // Consumes only move events (action 2)
                boolean z = false;
                // Any other action, including down and up, returns false, so the view still
                // receives it.
                if (motionEvent.getAction() == 2) {
                    z = g;
                }
                return z;
            }
            case 1 -> {
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
            }
            case 2 -> {
                return d2_2.F(view, motionEvent);
            }
            case 3 -> {
                return f2_2.I(view, motionEvent);
            }
            case 4 -> {
                int i = SearchView.E;
                // Returning true consumes every touch in this mode, so the view's own handling
                // never sees it.
                return true;
            }
            case 5 -> {
                return lj_2.a(view, motionEvent);
            }
            default -> {
                return wd_2.a(view, motionEvent);
            }
        }
    }
}
