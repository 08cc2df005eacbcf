// Stand-in for an obfuscated Compose animation internal that the vectorized-animation kind of
// app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public API): one float animation spec for every dimension.
package y;

public class y0_2 implements n_2 {
    private final u_2 spec;

    public y0_2(u_2 spec) {
        this.spec = spec;
    }

    @Override
    public u_2 get(int index) {
        return spec;
    }

    public static void c() {
    }
}
