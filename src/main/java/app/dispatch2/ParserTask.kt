/*
 * Deferred zero-argument call to Rn.a with an XML pull parser, an Rn instance and two BooleanRef
 * holders that are shared by reference with whoever built the task. The constructor chosen fixes
 * mode through its parameter order: helper before depthState gives mode 1, depthState before
 * helper gives mode 0. invoke then passes the fields in that same order.
 */
package app.dispatch2

import com.inmobi.media.Rn
import org.xmlpull.v1.XmlPullParser

class ParserTask : () -> Any? {
    val mode: Int
    val parser: XmlPullParser
    val helper: Rn
    val depthState: kotlin.jvm.internal.Ref.BooleanRef
    val valueState: kotlin.jvm.internal.Ref.BooleanRef

    constructor(
        parser: XmlPullParser,
        helper: Rn,
        depthState: kotlin.jvm.internal.Ref.BooleanRef,
        valueState: kotlin.jvm.internal.Ref.BooleanRef,
    ) {
        // Mode 1 makes invoke pass parser, helper, depthState, valueState.
        mode = 1
        this.parser = parser
        this.helper = helper
        this.depthState = depthState
        this.valueState = valueState
    }

    constructor(
        parser: XmlPullParser,
        depthState: kotlin.jvm.internal.Ref.BooleanRef,
        helper: Rn,
        valueState: kotlin.jvm.internal.Ref.BooleanRef,
    ) {
        mode = 0
        this.parser = parser
        this.depthState = depthState
        this.helper = helper
        this.valueState = valueState
    }

    // The two modes call different overloads of Rn.a, told apart by argument order.
    override fun invoke(): Any? = when (mode) {
        0 -> Rn.a(parser, depthState, helper, valueState)
        else -> Rn.a(parser, helper, depthState, valueState)
    }
}
