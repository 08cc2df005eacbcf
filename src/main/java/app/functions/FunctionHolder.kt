package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionHolder(function: Function2<*, *, *>) {
    /**
     * A function that takes two arguments and returns a result.
     */
    @JvmField
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl
}
