// Stand-in for an obfuscated Compose runtime internal (its member names can't be matched to the
// library's public API): the pair that app/ads/AdContainer.wrap makes of the container and another
// value.
package l0;

public final class e1_2 {
    public final Object a;
    public final Object b;
    public final boolean c;

    public e1_2(Object a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
