/*
 * Runnable bound to one ib instance that hands it to a static ib method chosen by kind: 0 to a, 1
 * to c, 2 to b, and any other value, negatives included, to e.
 */
package app.dispatch2;

import com.inmobi.media.ib;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final ib owner;

    public LifecycleRunnable(ib owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ib.a(this.owner);
                return;
            case 1:
                ib.c(this.owner);
                return;
            case 2:
                ib.b(this.owner);
                return;
            default:
                ib.e(this.owner);
                return;
        }
    }
}
