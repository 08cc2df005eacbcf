// Stand-in for a merged runnable of the media3 player copy, under an invented name (its kinds
// can't be told from the code): app/render/EventNotifier posts it with the decoder counters.
package tasks;
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public DispatchRunnable(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
