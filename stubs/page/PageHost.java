// Stand-in for an ad SDK's page host under an invented name (the SDK is not here): its close click
// listener, which io/bidmachine/DispatchingFunction0 (its last kind) calls.
package page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PageHost {
    public final Function0<Unit> onCloseClickListener;

    public PageHost(Function0<Unit> onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }
}
