// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the test that drops
// the states which a transition no longer shows.
package x;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Boolean> {
    private final y.s0_2 transition;

    public h_2(y.s0_2 transition, int kind) {
        this.transition = transition;
    }

    @Override
    public Boolean invoke(Object state) {
        return !Objects.equals(state, transition.getC().value);
    }
}
