// Stand-in for Compose's layout node draw scope (library-internal, under an obfuscated name and with
// value-class members that Java can't name): its canvas draw scope and the dp-to-pixel conversion.
package q1;

public final class u_2 {
    public final d1.b_2 b;

    public u_2(d1.b_2 b) {
        this.b = b;
    }

    public float toPx_0680j_4(float dp) {
        return dp * b.density;
    }
}
