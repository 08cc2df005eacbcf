/*
 * Two-argument function reference named min on kotlin.math.MathKt. invoke converts both arguments
 * with Number.toInt, so 2.7 becomes 2, and a non-Number argument throws ClassCastException.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return Math.min((first as Number).toInt(), (second as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = MinFunction(2, Class.forName("kotlin.math.MathKt"), "min", "min(II)I", 1)
    }
}
