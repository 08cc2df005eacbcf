/*
 * Wraps a deferred call as a zero-argument function: an integer selector picks one of twelve
 * static targets, and three untyped slots hold that target's arguments. Nothing is checked when
 * the object is built. invoke casts each slot to the parameter type of the chosen target, so a
 * slot of the wrong type throws ClassCastException only when the function runs. invoke returns
 * whatever the target returns, as Any?.
 */
package app.dispatch

import android.content.Context
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.impl.df_2
import com.chartboost.sdk.impl.ii_2
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.oi_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.wh_2
import com.chartboost.sdk.impl.xd
import com.chartboost.sdk.impl.ze_2
import com.chartboost.sdk.impl.zh
import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.S
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParser

class TaggedAction(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * Selectors 0 to 10 each have their own branch. Any other value, negative or above 10, reaches
     * the last branch, so an unknown selector raises no error and runs that final call instead.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> com.chartboost.sdk.impl.c1_2.a(
                this.firstArg as rm.h_2,
                this.secondArg as com.chartboost.sdk.impl.c1_2,
                this.thirdArg as oi_2
            )
            1 -> com.chartboost.sdk.impl.e_2.a(
                this.firstArg as AdCallback,
                this.secondArg as Ad,
                this.thirdArg as String
            )
            2 -> kk_2.a(
                this.firstArg as df_2,
                this.secondArg as kk_2,
                this.thirdArg as ii_2
            )
            // Selectors 3 and 4 call the same name, pg_2.a. The casts on the first and third slots
            // decide which overload is bound, so changing a slot's cast type can move the call to
            // the other overload.
            3 -> pg_2.a(
                this.firstArg as pg_2,
                this.secondArg as com.chartboost.sdk.impl.q1_2,
                this.thirdArg as wh_2
            )
            4 -> pg_2.a(
                this.firstArg as com.chartboost.sdk.impl.m1_2,
                this.secondArg as com.chartboost.sdk.impl.q1_2,
                this.thirdArg as xd
            )
            5 -> ze_2.a(
                this.firstArg as com.chartboost.sdk.impl.m1_2,
                this.secondArg as wh_2,
                this.thirdArg as ze_2
            )
            6 -> zh.a(
                this.firstArg as cm.f_2,
                this.secondArg as zh,
                this.thirdArg as cm.f_2
            )
            7 -> com.moloco.sdk.internal.ilrd.e_2.a(
                this.firstArg as List<*>,
                this.secondArg as Context,
                this.thirdArg as com.moloco.sdk.internal.ilrd.e_2
            )
            8 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.b(
                this.firstArg as Context,
                this.secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2,
                this.thirdArg as S
            )
            // As with 3 and 4, selectors 9 and 10 differ only in the third slot's cast type, which
            // picks the Rn.a overload.
            9 -> Rn.a(
                this.firstArg as XmlPullParser,
                this.secondArg as Rn,
                this.thirdArg as kotlin.jvm.internal.e0_2
            )
            10 -> Rn.a(
                this.firstArg as XmlPullParser,
                this.secondArg as Rn,
                this.thirdArg as ArrayList<*>
            )
            else -> com.inmobi.media.e_2.a(
                this.firstArg as () -> Any?,
                this.secondArg as O0,
                this.thirdArg as Wh
            )
        }
    }
}
