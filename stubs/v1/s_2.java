// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a text style: its span and paragraph styles.
package v1;

public class s_2 {
    public static final s_2 c = new s_2(null, new i_2(null, null, null, null, null), 0);

    public final Object a;
    public final i_2 b;

    public s_2(Object spanStyle, i_2 paragraphStyle, int mask) {
        a = spanStyle;
        b = paragraphStyle;
    }
}
