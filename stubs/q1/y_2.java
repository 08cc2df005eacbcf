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
}
