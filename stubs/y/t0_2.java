// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a tween spec.
package y;

public final class t0_2 implements t_2 {
    public final int a;

    public t0_2(int durationMillis) {
        a = durationMillis;
    }
}
