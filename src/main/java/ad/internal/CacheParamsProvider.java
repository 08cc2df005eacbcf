package ad.internal;

import hm.Continuation2;

public interface CacheParamsProvider {
    /**
     * Supplies cache parameters for the request, taking a continuation as the second argument.
     */
    Object getCacheParams(Object request, Continuation2 continuation);
}
