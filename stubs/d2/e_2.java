// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a resolved state and the value it had when
// it was read.
package d2;

import androidx.compose.runtime.State;

public class e_2 {
    public final State<?> a;
    public final Object b;

    public e_2(State<?> state) {
        a = state;
        b = state.getValue();
    }
}
