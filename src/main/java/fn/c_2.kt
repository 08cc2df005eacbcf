/*
 * Channel-backed flow whose block must close its channel before returning. c rebuilds the flow
 * with the same block for a new context, capacity or overflow setting.
 */
package fn

class c_2(
    block: suspend en.u_2<Any?>.() -> Unit,
    context: hm.i_2,
    capacity: Int,
    onBufferOverflow: en.a_2,
) : h_2<Any?>(block, context, capacity, onBufferOverflow) {
    @JvmField val g = block

    override suspend fun b(scope: en.u_2<Any?>) {
        // The block runs first, so the closed-channel check applies only after it returns
        // normally.
        super.b(scope)
        // The block has to end only after its channel is closed.
        if (!(scope as en.t_2<*>).e.y()) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    override fun c(context: hm.i_2, capacity: Int, onBufferOverflow: en.a_2): gn.e_2<Any?> =
        c_2(g, context, capacity, onBufferOverflow)
}
