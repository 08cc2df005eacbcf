/*
 * Wraps a deferred call with up to five stored values as a no-argument function whose invoke
 * returns that call's result. The opcode, fixed at construction, picks the target. The first
 * constructor is tied to opcode 5, while the general one takes the opcode last. Opcodes 0 to 3
 * reach the same method name and differ only in the fourth value's cast type, so the opcode
 * decides the overload. Any opcode other than 0 to 6 takes the final branch.
 */
package app.dispatch

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.o7_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.xd
import com.chartboost.sdk.internal.caching.ExpirationReason
import com.inmobi.media.Rn
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import java.util.ArrayList

import org.xmlpull.v1.XmlPullParser

import kotlin.jvm.functions.Function0

/** Produces the result of one of several deferred calls, chosen by [opcode]. */
class SwitchSupplier2 :Function0<Any?>{

    @JvmField val opcode: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val fifthArg: Any?

    constructor(firstArg: HandleInvocationsFromAdViewer?, thirdArg: String?, secondArg: String?, fourthArg: String?, fifthArg: AdObject?){
        // Always opcode 5. The second parameter is stored in thirdArg and the third in secondArg,
        // and branch 5 passes thirdArg before secondArg, so the callee gets the two strings in the
        // order given here.
        this.opcode = 5
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, opcode: Int){
        this.opcode = opcode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    override fun invoke(): Any? {
        when(opcode){
            // The fourth value's type selects the overload: a ClickError for 0, CacheError for 1,
            // ExpirationReason for 2 and ShowError for 3. A value of another type fails the cast.
            0-> return com.chartboost.sdk.impl.e_2.a(firstArg as Ad?, secondArg as AdCallback?, thirdArg as String?, fourthArg as ClickError?, fifthArg as com.chartboost.sdk.impl.e_2?)
            1-> return com.chartboost.sdk.impl.e_2.a(firstArg as Ad?, secondArg as AdCallback?, thirdArg as String?, fourthArg as CacheError?, fifthArg as com.chartboost.sdk.impl.e_2?)
            2-> return com.chartboost.sdk.impl.e_2.a(firstArg as Ad?, secondArg as AdCallback?, thirdArg as String?, fourthArg as ExpirationReason?, fifthArg as com.chartboost.sdk.impl.e_2?)
            3-> return com.chartboost.sdk.impl.e_2.a(firstArg as Ad?, secondArg as AdCallback?, thirdArg as String?, fourthArg as ShowError?, fifthArg as com.chartboost.sdk.impl.e_2?)
            4-> return pg_2.a(firstArg as com.chartboost.sdk.impl.m1_2?, secondArg as com.chartboost.sdk.impl.q1_2?, thirdArg as pg_2?, fourthArg as xd?, fifthArg as o7_2?)
            5-> return HandleInvocationsFromAdViewer.v(firstArg as HandleInvocationsFromAdViewer?, thirdArg as String?, secondArg as String?, fourthArg as String?, fifthArg as AdObject?)
            // Opcode 6 passes a Ref.ObjectRef between two lists, while the final branch passes two
            // Ref.BooleanRef holders. Whatever the callee writes into those holders is seen by any
            // other code that holds the same objects.
            6-> return Rn.a(firstArg as XmlPullParser?, secondArg as Rn?, thirdArg as ArrayList<*>?, fourthArg as kotlin.jvm.internal.Ref.ObjectRef<*>?, fifthArg as ArrayList<*>?)
            else-> return Rn.a(firstArg as XmlPullParser?, secondArg as Rn?, thirdArg as kotlin.jvm.internal.Ref.BooleanRef?, fourthArg as kotlin.jvm.internal.Ref.BooleanRef?, fifthArg as ArrayList<*>?)
        }

    }
}
