/*
 * Resumes ValueStore.writeData: on resume it saves the result, sets the sign bit of label and
 * calls writeData again with itself, with null and false as the other arguments.
 */
package app.image

import coroutines.Continuation2

import kotlin.jvm.internal.Ref

class ContinuationState(
    @JvmField val owner: ValueStore,
    completion: Continuation2
) : Continuation2(completion) {
    @JvmField
    var label = 0

    @JvmField
    var resultRef: Ref.IntRef? = null

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.writeData(null, false, this)
    }
}
