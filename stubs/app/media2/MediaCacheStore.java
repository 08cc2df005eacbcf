// Stand-in for an ad SDK's holder of its media file cache under an invented name (the SDK is not
// here): the provider of the cache manager, which io/bidmachine/DispatchingFunction0 (kind 24) calls.
package app.media2;

import kotlin.jvm.functions.Function0;

public class MediaCacheStore {
    public final Function0<Object> managerProvider;

    public MediaCacheStore(Function0<Object> managerProvider) {
        this.managerProvider = managerProvider;
    }
}
