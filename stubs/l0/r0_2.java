// Stand-in for an obfuscated Compose runtime internal (library-internal, under an obfuscated name):
// a key info, its key and its optional data key, which io/bidmachine/DispatchingFunction0 (kind 3)
// groups.
package l0;

public final class r0_2 {
    public final Object a;
    public final Object b;

    public r0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
