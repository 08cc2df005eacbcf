/*
 * Runnable that defers a call to one of two N0.a overloads, passing the owner, the target, the
 * timestamp, the flag and the listener in the order they were captured.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.oj_2;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final N0 owner;
    /**
     * Declared as KeyEvent.Callback so one field can hold either a View or an Activity, both of
     * which implement it; run casts it according to kind.
     */
    public final KeyEvent.Callback target;
    public final long timestamp;
    public final boolean flag;
    public final oj_2 listener;

    public ViewRunnable(N0 owner, KeyEvent.Callback target, long timestamp, boolean flag, oj_2 listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) target;
                    boolean flag = this.flag;
                    oj_2 listener = this.listener;
                    N0.a(owner, view, timestamp, flag, listener);
                    break;
                }
            // Any nonzero kind treats target as an Activity; a View here throws
            // ClassCastException.
            default:
                {
                    Activity activity = (Activity) target;
                    boolean flag = this.flag;
                    oj_2 listener = this.listener;
                    N0.a(owner, activity, timestamp, flag, listener);
                    break;
                }
        }
    }
}
