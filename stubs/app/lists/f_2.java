// Stand-in for Compose's MutableVector as the app's shrinker left it (obfuscated, not public
// under these names): its content, size, insert-all, isEmpty and remove, as the focus search of
// app/bidmachine/util/BidMachineDecoderUtils uses them.
package app.lists;

public final class f_2<T> {
    public Object[] b = new Object[16];
    public int d;

    public void c(int index, f_2<T> other) {
        if (other.d == 0) {
            return;
        }
        if (b.length < d + other.d) {
            b = java.util.Arrays.copyOf(b, Math.max(d + other.d, b.length * 2));
        }
        System.arraycopy(b, index, b, index + other.d, d - index);
        System.arraycopy(other.b, 0, b, index, other.d);
        d += other.d;
    }

    public boolean i() {
        return d == 0;
    }

    public boolean j(T item) {
        for (int index = 0; index < d; index++) {
            if (java.util.Objects.equals(b[index], item)) {
                System.arraycopy(b, index + 1, b, index, d - index - 1);
                b[--d] = null;
                return true;
            }
        }
        return false;
    }
}
