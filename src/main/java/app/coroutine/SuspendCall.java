/*
 * Suspending call that takes header-bidding data, a URL and a continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendCall {
    Object call(String headerBidding, String url, Continuation continuation);
}
