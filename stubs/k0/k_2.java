// Stand-in for Compose material's ripple radius helper (internal to the library, under an
// obfuscated name): the radius that covers a drawing of the given size, 10 dp more when bounded.
package k0;

public final class k_2 {
    public static float a(q1.u_2 scope, boolean bounded, long size) {
        float radius = (float) Math.hypot(a1.f_2.d(size), a1.f_2.b(size)) / 2.0f;
        return bounded ? radius + scope.toPx_0680j_4(10.0f) : radius;
    }
}
