/*
 * Two-argument function reference named max on kotlin.math.MathKt. invoke converts both arguments
 * with Number.toInt, so 2.7 becomes 2, and a non-Number argument throws ClassCastException.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

class MaxFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return Math.max((first as Number).toInt(), (second as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = MaxFunction(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1)
    }
}
