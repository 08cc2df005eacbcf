// Stand-in for Okio's end of central directory record (internal to the library, under an obfuscated
// name): the entry count, central directory offset and comment length that
// io/bidmachine/DispatchingFunction0 (kind 13) reads from a jar.
package a5;

public final class v_2 {
    public final long a;
    public final long b;
    public final int c;

    public v_2(long a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
