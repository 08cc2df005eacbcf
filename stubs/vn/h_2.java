// Stand-in for the JSON configuration of kotlinx-serialization-json as an older version that the app's shrinker left (obfuscated; the served
// version's configuration takes other arguments and its Json implementation is internal).
package vn;

public final class h_2 {
    public final boolean a, b, c, d, e, f;
    public final String g;
    public final boolean h, i;
    public final String j;

    public h_2(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, String g, boolean h, boolean i, String j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
