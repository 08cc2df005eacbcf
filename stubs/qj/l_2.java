// Stand-in for an obfuscated holder whose identity can't be told (no registry serves it): d holds
// the current receiver (ik.r_2) that BackgroundTask's task 16 hands a value.
package qj;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class l_2 {
    public final MutableStateFlow<Object> d = StateFlowKt.MutableStateFlow(null);
}
