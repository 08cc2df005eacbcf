/*
 * Turns a fixed static call into a two-argument callback. The opcode chosen at construction
 * selects the call. The two values stored at construction go first and the two invocation
 * arguments follow, each cast to the type that call expects. Any opcode outside 0 to 5 takes a
 * branch that appends the second invocation argument to a stored array at a stored counter. The
 * caller must pair the opcode with matching values, or invoke fails with a cast exception.
 */
package app.dispatch

import android.content.Context
import android.view.View

import com.chartboost.sdk.impl.da
import com.chartboost.sdk.impl.h7_2
import com.chartboost.sdk.impl.t5
import com.chartboost.sdk.impl.w8_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.`a_2$c`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.`g_2$b`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.`j$g`

import composite.Leaf
import composite.Part
import core.Unit
import functions.Function0
import functions.Function2
import layout.Dimension
import render.RenderHost

/** Two-argument callback that runs one of several calls, chosen by [opcode]. */
class SwitchFunction2 (@JvmField val opcode: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?): Function2<Any?,Any?,Any?>{

    override fun invoke(obj:Any?, obj2:Any?): Any? {
        when (opcode) {
            // Both invocation arguments must be non-null Floats here, since the casts are
            // non-nullable; a null fails before the call runs.
            0-> return com.chartboost.sdk.impl.m_2.a(firstArg as com.chartboost.sdk.impl.m_2?, secondArg as View?, obj as Float, obj2 as Float)
            1-> return w8_2.a(firstArg as da?, secondArg as Context?, obj as t5?, obj2 as h7_2?)
            2-> return com.moloco.sdk.internal.d_2.a(firstArg as Int?, secondArg as Int?, obj as Context?, obj2 as RenderHost?)
            3-> return `a_2$c`.a(firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2?, secondArg as Function0<*>?, obj as Dimension?, obj2 as Dimension?)
            4-> return `g_2$b`.a(firstArg as Function0<*>?, secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.e_2?, obj as Dimension?, obj2 as Dimension?)
            5-> return `j$g`.a(firstArg as Function0<*>?, secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2?, obj as Dimension?, obj2 as Dimension?)
            else -> {
                // Stores each visited element at the next index of the target array.
                val parts = firstArg as Array<Part?>
                // Field b of this holder is the next free slot; it is shared by every invoke that
                // uses the same holder, so repeated calls fill the array in visit order.
                val index = secondArg as kotlin.jvm.internal.e0_2
                obj as Unit
                val leaf = obj2 as Leaf
                // Post-increment: with b = 2 the leaf is stored at parts[2] and b becomes 3; once
                // b reaches parts.size the store throws ArrayIndexOutOfBoundsException.
                parts[index.b++] = leaf
                // This branch yields the Unit singleton rather than a call result.
                return Unit.INSTANCE
            }
        }
    }
}
