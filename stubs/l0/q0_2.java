// Stand-in for an obfuscated Compose runtime internal (library-internal, under an obfuscated name):
// the joined key of a key and its data key, which io/bidmachine/DispatchingFunction0 (kind 3) groups
// by; equal parts make equal keys.
package l0;

import java.util.Objects;

public final class q0_2 {
    public final Object a;
    public final Object b;

    public q0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q0_2 && Objects.equals(a, ((q0_2) other).a) && Objects.equals(b, ((q0_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
