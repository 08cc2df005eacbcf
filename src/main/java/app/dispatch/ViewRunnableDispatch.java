/*
 * Calls one of two static m_2 methods on a stored m_2 instance and view, letting the pair be
 * posted as a Runnable. kind 0 calls m_2.b and any other value calls m_2.a; nothing is returned.
 */
package app.dispatch;

import android.view.View;

import com.chartboost.sdk.impl.m_2;

public final class ViewRunnableDispatch implements Runnable {

    public final int kind;
    public final m_2 target;
    public final View view;

    public ViewRunnableDispatch(m_2 receiver, View view, int arity) {
        this.kind = arity;
        this.target = receiver;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m_2.b(this.target, this.view);
                return;
            default:
                m_2.a(this.target, this.view);
                return;
        }
    }
}
