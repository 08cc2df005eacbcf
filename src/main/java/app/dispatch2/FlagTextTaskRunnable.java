/*
 * Runnable holding an owner, a boolean and a string, which on run forwards all three to ub_2.a
 * when kind is 0 or to ub_2.b for any other kind.
 */
package app.dispatch2;

import com.inmobi.media.ub_2;

public final class FlagTextTaskRunnable implements Runnable {
    public final int kind;
    public final ub_2 owner;
    public final boolean flag;
    public final String text;

    public FlagTextTaskRunnable(ub_2 owner, boolean flag, String text, int i) {
        this.kind = i;
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Both branches copy the final fields into locals and pass them unchanged, so
                // every run of one instance sends the same values.
                boolean flag = this.flag;
                String text = this.text;
                ub_2.a(this.owner, flag, text);
                return;
            }
            default: {
                boolean flag = this.flag;
                String text = this.text;
                ub_2.b(this.owner, flag, text);
                return;
            }
        }
    }
}
