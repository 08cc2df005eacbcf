/*
 * Serves as a view touch listener: it passes the view and event, plus a stored target, to one of
 * five handlers chosen by kind. The boolean each handler returns tells Android whether the touch
 * was consumed. kind 0 expects a GestureDetector for kl_2.a, 1 an ah_2 for r2_2.a, 2 an
 * AndroidWebViewContainer, 3 a vungle n1_2, and any other value a vungle ui.view j.
 */
package app.dispatch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.impl.ah_2;
import com.chartboost.sdk.impl.kl_2;
import com.chartboost.sdk.impl.r2_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchListenerDispatch implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchListenerDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return kl_2.a((GestureDetector) this.target, v, motionEvent);
            case 1:
                return r2_2.a((ah_2) this.target, v, motionEvent);
            case 2:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, v, motionEvent);
            case 3:
                return com.vungle.ads.internal.n1_2.a((com.vungle.ads.internal.n1_2) this.target, v, motionEvent);
            default:
                return com.vungle.ads.internal.ui.view.j.a((com.vungle.ads.internal.ui.view.j) this.target, v, motionEvent);
        }
    }
}
