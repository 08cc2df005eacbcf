/*
 * Defers one of two static calls on Lj behind the Runnable interface, so it can be posted or
 * executed later. The four captured references are passed unchanged, in the same order, to
 * whichever call kind selects.
 */
package app.dispatch2;

import com.inmobi.media.Ej;
import com.inmobi.media.Lj;
import com.inmobi.media.Mj;
import com.inmobi.media.fk_2;
import com.inmobi.media.yq;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final yq owner;
    public final fk_2 config;
    public final Mj options;
    public final Ej listener;

    public ActionRunnable(yq owner, fk_2 config, Mj options, Ej listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Mj options = this.options;
                    Ej listener = this.listener;
                    Lj.b(this.owner, this.config, options, listener);
                    return;
                }
            // Any kind other than 0 takes this branch and calls Lj.a instead of Lj.b.
            default:
                {
                    Mj options = this.options;
                    Ej listener = this.listener;
                    Lj.a(this.owner, this.config, options, listener);
                    return;
                }
        }
    }
}
