/*
 * Zero-argument lambda that always returns null, shared through INSTANCE.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullSupplier(0)
    }
}
