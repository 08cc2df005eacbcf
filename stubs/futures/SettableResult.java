// Stand-in for WorkManager's internal settable future, under an invented name: its value is
// the result, a Cancellation once cancelled, or the future it follows.
package futures;
import com.google.common.util.concurrent.ListenableFuture;

public class SettableResult {
    public volatile Object value;

    public boolean setFuture(ListenableFuture<?> future) {
        if (value != null) {
            return false;
        }
        value = future;
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null && !(value instanceof ListenableFuture)) {
            return false;
        }
        value = new Cancellation(mayInterruptIfRunning);
        return true;
    }
}
