// Stand-in for an obfuscated Compose internal (its identity can't be told from the code): the holder
// of an on/off state that io/bidmachine/DispatchingFunction0 (kind 1) flips.
package k0;

import androidx.compose.runtime.MutableState;

public final class a_2 {
    public final MutableState<Object> i;

    public a_2(MutableState<Object> i) {
        this.i = i;
    }
}
