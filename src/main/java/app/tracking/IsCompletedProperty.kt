package app.tracking

import kotlinx.coroutines.Job
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to isCompleted on Job; get casts, so any other receiver throws ClassCastException.
 */
object IsCompletedProperty : PropertyReference1Impl(Job::class.java, "isCompleted", "isCompleted()Z", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Job).isCompleted
    }
}
