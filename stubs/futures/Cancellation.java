// Stand-in for WorkManager's internal future cancellation, under an invented name.
package futures;
public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
