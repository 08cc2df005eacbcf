package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

import lambdas.BinaryFunction

class FunctionHolder(function: BinaryFunction) {
    /**
     * A function that takes two arguments and returns a result.
     */
    @JvmField
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl
}
