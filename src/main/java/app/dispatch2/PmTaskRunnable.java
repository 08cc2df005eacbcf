/*
 * Holds one target so that one of three static calls on it can run later as a Runnable. Opcodes 0
 * and 1 choose the first two calls, and any other opcode the third.
 */
package app.dispatch2;

import com.inmobi.media.Pm;

public final class PmTaskRunnable implements Runnable {
    public final int opcode;
    public final Pm target;

    public PmTaskRunnable(Pm pm, int i) {
        this.opcode = i;
        this.target = pm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                Pm.a(this.target);
                return;
            case 1:
                Pm.b(this.target);
                return;
            default:
                Pm.c(this.target);
                return;
        }
    }
}
