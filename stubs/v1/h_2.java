// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a paragraph's intrinsics with its start and
// end in the whole text.
package v1;

public class h_2 {
    public final d2.c_2 a;
    public final int b;
    public final int c;

    public h_2(d2.c_2 intrinsics, int start, int end) {
        a = intrinsics;
        b = start;
        c = end;
    }
}
