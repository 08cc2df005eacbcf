// Stand-in for an ad SDK's context check under an invented name (the SDK is not here): whether an
// ad view's context is there, as io/bidmachine/DispatchingFunction0 (kind 26) asks.
package support;

import ad.internal.ContextHolder;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static boolean check(ContextHolder holder) {
        return holder.context != null;
    }
}
