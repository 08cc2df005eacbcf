/*
 * Asynchronous lookup of cache parameters for a request, using the Kotlin suspend-function shape
 * with a Continuation.
 */
package ad.internal;

import kotlin.coroutines.Continuation;

public interface CacheParamsProvider {
    Object getCacheParams(Object request, Continuation continuation);
}
