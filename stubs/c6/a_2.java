// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the subtitle parser's cue builder state: palette,
// plane and bitmap sizes, position and bitmap data.
package c6;

public class a_2 {
    public final int[] a = new int[256];
    public boolean b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public Object i = new j4.n_2();

    public a_2(int kind) {
    }
}
