/*
 * Runnable that forwards its owner and stored text to a static ub_2 method chosen by kind: 0 to a,
 * 1 to b, and any other value, negatives included, to c.
 */
package app.dispatch2;

import com.inmobi.media.ub_2;

public final class TextTaskRunnable implements Runnable {
    public final int kind;
    public final ub_2 owner;
    public final String text;

    public TextTaskRunnable(ub_2 owner, String text, int i) {
        this.kind = i;
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ub_2.a(this.owner, this.text);
                return;
            case 1:
                ub_2.b(this.owner, this.text);
                return;
            default:
                ub_2.c(this.owner, this.text);
                return;
        }
    }
}
