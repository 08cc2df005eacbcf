/*
 * Deferred call passing the parser, Rn instance and shared BooleanRef to Rn.b for mode 0,
 * otherwise to Rn.a.
 */
package app.dispatch2

import com.inmobi.media.Rn
import org.xmlpull.v1.XmlPullParser

class ReaderTask(
    val parser: XmlPullParser,
    val helper: Rn,
    val state: kotlin.jvm.internal.Ref.BooleanRef,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> Rn.b(parser, helper, state)
        else -> Rn.a(parser, helper, state)
    }
}
