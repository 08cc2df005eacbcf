// Stand-in for an obfuscated Compose snapshot observer (library-internal): its scope maps, which
// io/bidmachine/DispatchingFunction0 (kind 28) walks.
package go;

public final class g_2 {
    public final Object d;

    public g_2(Object d) {
        this.d = d;
    }
}
