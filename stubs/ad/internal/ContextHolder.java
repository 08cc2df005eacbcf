// Stand-in for an ad SDK's context holder under an invented name (the SDK is not here): the context
// of an ad view, which io/bidmachine/DispatchingFunction0 (kind 26) hands to support.ContextSupport.
package ad.internal;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder of(Context context) {
        return new ContextHolder(context);
    }
}
