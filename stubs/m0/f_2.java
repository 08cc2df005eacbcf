// Stand-in for Compose's mutable vector (its content array is internal to the library, under an
// obfuscated name): the content and size that io/bidmachine/DispatchingFunction0 (kinds 15 and 28)
// walks.
package m0;

public final class f_2 {
    public Object[] b = new Object[0];
    public int d;
}
