/*
 * Wraps a deferred call as a one-argument function. The selector picks a static target, three
 * stored slots supply the leading arguments, and the argument given to invoke is cast and passed
 * last. Casts run only at invoke time, and any selector other than 0 to 5 falls through to the
 * final target.
 */
package app.dispatch

import com.chartboost.sdk.impl.e4_2
import com.chartboost.sdk.impl.j2_2
import com.chartboost.sdk.impl.l4_2
import com.chartboost.sdk.impl.pb_2
import com.chartboost.sdk.impl.q9
import com.chartboost.sdk.impl.r9
import com.chartboost.sdk.impl.rj_2
import com.chartboost.sdk.impl.sj_2
import com.chartboost.sdk.impl.yi_2
import com.chartboost.sdk.internal.Model.CBError
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.cf_2
import com.inmobi.media.xb
import io.ktor.client.plugins.cache.HttpCacheKt
import jobs.DeferredJob
import kl.h_2
import kotlin.jvm.internal.g0_2

class TaggedInvoker(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Puts name in the third slot and job in the second. Branch 5 swaps them back, so the target
     * receives owner, name, job and then the invoke argument.
     */
    constructor(owner: xb, name: String, job: DeferredJob) : this(5, owner, job, name)

    /**
     * Stores click, source and location in slots one to three. Branch 1 passes the third slot
     * first, so the target receives location, click, source and then the invoke argument, and the
     * constructor and branch must change together.
     */
    constructor(location: String, click: CBError.Click, source: q9) : this(1, click, source, location)

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> j2_2.a(
                this.firstArg as j2_2,
                this.secondArg as e4_2,
                this.thirdArg as String,
                p1 as l4_2
            )
            1 -> q9.a(
                this.thirdArg as String,
                this.firstArg as CBError.Click,
                this.secondArg as q9,
                p1 as r9
            )
            // Both leading slots are cast to nullable Int, so null is accepted there and passed to
            // the target unchanged.
            2 -> rj_2.a(
                this.firstArg as Int?,
                this.secondArg as Int?,
                this.thirdArg as sj_2,
                p1 as pb_2
            )
            3 -> yi_2.a(
                this.firstArg as yi_2,
                this.secondArg as g0_2,
                this.thirdArg as (Any?) -> Any?,
                p1 as Throwable
            )
            4 -> Hd.a(
                this.firstArg as Hd,
                this.secondArg as cf_2,
                this.thirdArg as AdMetaInfo,
                p1 as InMobiNative
            )
            5 -> xb.a(
                this.firstArg as xb,
                this.thirdArg as String,
                this.secondArg as DeferredJob,
                p1 as Throwable
            )
            else -> HttpCacheKt.a(
                this.firstArg as h_2,
                this.secondArg as (Any?) -> Any?,
                this.thirdArg as (Any?) -> Any?,
                p1 as String
            )
        }
    }
}
