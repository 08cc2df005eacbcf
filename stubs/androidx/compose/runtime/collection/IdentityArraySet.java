// Stand-in for Compose runtime's identity set (library-internal, and no longer in the served
// runtime): its element count and the array of its elements, which kind 14 of
// ad/internal/SignalCollectionTask walks.
package androidx.compose.runtime.collection;

public final class IdentityArraySet<T> {
    private int size;
    private Object[] values = new Object[0];

    public int getSize() {
        return size;
    }

    public Object[] getValues() {
        return values;
    }
}
