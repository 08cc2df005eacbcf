// Stand-in for an ad SDK's host under an invented name (the SDK is not here): the context that
// io/bidmachine/DispatchingFunction0 (kind 8) reads.
package adhost;

import android.content.Context;

public interface AdHost {
    Context context();
}
