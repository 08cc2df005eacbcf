// Stand-in for an obfuscated Compose draw transform (its member names can't be matched to the
// library's public API): the draw context it works on.
package i7;

public final class j {
    public final Object c;

    public j(Object c) {
        this.c = c;
    }
}
