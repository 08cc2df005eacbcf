package app.functions

import kotlin.jvm.internal.Lambda

import lambdas.NoArgFunction

/**
 * A shared zero-argument function whose result is always null.
 */
class NullSupplier(arity: Int) : Lambda<Any?>(arity), NoArgFunction {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullSupplier(0)
    }
}
