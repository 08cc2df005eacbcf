// Stand-in for Room's transaction element, which room-ktx keeps internal: the dispatcher of the
// transaction that a coroutine runs in, found in its context by app/bidmachine/util/BidMachineDecoderUtils.
package androidx.room

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class u_2(@JvmField val b: CoroutineDispatcher) : AbstractCoroutineContextElement(d) {
    companion object {
        @JvmField
        val d = object : CoroutineContext.Key<u_2> {}
    }
}
