// Stand-in for an obfuscated merged runnable of androidx.core (library-internal): its kind 26 hands
// a request's result to its consumer on the reply handler, as ad/internal/WorkTask's last kind
// posts it.
package a8;

import androidx.core.util.Consumer;

public final class DispatchRunnable implements Runnable {
    private final Consumer consumer;
    private final Object value;

    public DispatchRunnable(Consumer consumer, Object value, boolean ignored, int kind) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
