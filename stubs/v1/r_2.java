// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a text range (collapsed at 0 for b).
package v1;

public class r_2 {
    public static final r_2 b = new r_2(0, 0);

    public final int c;
    public final int d;

    public r_2(int start, int end) {
        c = start;
        d = end;
    }
}
