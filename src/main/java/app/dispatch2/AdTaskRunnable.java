/*
 * Runnable that, when run, passes its stored owner to one of three static methods of ub_2, picked
 * by the kind fixed at construction: 0 calls c, 1 calls b, and any other value, negatives
 * included, calls a.
 */
package app.dispatch2;

import com.inmobi.media.ub_2;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final ub_2 owner;

    public AdTaskRunnable(ub_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ub_2.c(this.owner);
                return;
            case 1:
                ub_2.b(this.owner);
                return;
            default:
                ub_2.a(this.owner);
                return;
        }
    }
}
