// Stand-in for an ad SDK's request repository under an invented name (the SDK can't be told from
// the code): one branch of app/banner/BannerCoroutine fetches a banner request from its source.
package repository

import kotlin.coroutines.Continuation
import request.BannerRequest

class RequestRepository(@JvmField val source: Source) {
    fun interface Source {
        fun fetch(request: BannerRequest, continuation: Continuation<Any?>): Any?
    }
}
