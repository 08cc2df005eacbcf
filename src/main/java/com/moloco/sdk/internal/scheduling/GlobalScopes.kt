/*
 * Two shared coroutine scopes, backed by the IO and Default dispatchers, live for the whole
 * process.
 */
package com.moloco.sdk.internal.scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object GlobalScopes {
    val globalIOScope = CoroutineScope(Dispatchers.IO)
    val globalDefaultScope = CoroutineScope(Dispatchers.Default)
}
