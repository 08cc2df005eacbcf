package ads.form;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets an ad form report its result once: enabled until the result is taken.
 */
public final class FormPolicy {
    public final AtomicBoolean taken = new AtomicBoolean(false);

    public boolean isEnabled() {
        return !taken.get();
    }

    /**
     * Takes the result when it is still free; false when it was taken before.
     */
    public boolean tryAcquire(boolean take) {
        return take ? taken.compareAndSet(false, true) : isEnabled();
    }
}
