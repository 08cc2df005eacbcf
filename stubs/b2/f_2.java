// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a text field value (text and selection).
package b2;

public class f_2 {
    public final v1.b_2 a;
    public final v1.r_2 b;

    public f_2(v1.b_2 text, v1.r_2 selection) {
        a = text;
        b = selection;
    }
}
