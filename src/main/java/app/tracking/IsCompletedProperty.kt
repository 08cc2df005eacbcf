package app.tracking

import cn.f1_2
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to isCompleted on f1_2; get casts, so any other receiver throws ClassCastException.
 */
object IsCompletedProperty : PropertyReference1Impl(f1_2::class.java, "isCompleted", "isCompleted()Z", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as f1_2).isCompleted
    }
}
