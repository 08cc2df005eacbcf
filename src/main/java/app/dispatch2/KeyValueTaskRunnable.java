/*
 * Runnable carrying an owner and a key and value string pair; on run it forwards the owner, key
 * and value to one of six static ub_2 methods, chosen by the kind fixed at construction.
 */
package app.dispatch2;

import com.inmobi.media.ub_2;

public final class KeyValueTaskRunnable implements Runnable {
    public final int kind;
    public final ub_2 owner;
    public final String key;
    public final String value;

    public KeyValueTaskRunnable(ub_2 owner, String key, String value, int i) {
        this.kind = i;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds map as 0 to a, 1 to c, 2 to b, 3 to d, 4 to e and the default to f, so the
            // letters do not follow the numbers.
            case 0: {
                String key = this.key;
                String value = this.value;
                ub_2.a(this.owner, key, value);
                return;
            }
            case 1: {
                String key = this.key;
                String value = this.value;
                ub_2.c(this.owner, key, value);
                return;
            }
            case 2: {
                String key = this.key;
                String value = this.value;
                ub_2.b(this.owner, key, value);
                return;
            }
            case 3: {
                String key = this.key;
                String value = this.value;
                ub_2.d(this.owner, key, value);
                return;
            }
            case 4: {
                String key = this.key;
                String value = this.value;
                ub_2.e(this.owner, key, value);
                return;
            }
            // Covers kind 5 and every value outside 0 to 4, negatives included.
            default: {
                String key = this.key;
                String value = this.value;
                ub_2.f(this.owner, key, value);
                return;
            }
        }
    }
}
