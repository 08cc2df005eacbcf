// Stand-in for Compose's node coordinator internals (library-internal, under an obfuscated name):
// its layer, which io/bidmachine/DispatchingFunction0 (kind 16) invalidates, and the shared value
// that kind 17 hands to a block.
package q1;

public abstract class y_2 {
    public static Object x;

    public Layer g;

    public interface Layer {
        void T();
    }

    // The nodes that an event goes to first, and the event's own handling
    // (ad/internal/SignalCollectionTask kind 17).
    public Object[] t = new Object[1];

    public void b0(b1.o_2 event) {
    }
}
