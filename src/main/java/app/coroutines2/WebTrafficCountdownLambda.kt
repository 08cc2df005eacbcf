/*
 * Runs one of three suspend steps on the web-traffic controller: a delayed webview teardown,
 * resuming the countdown, or refreshing the header's page count and title. The secondary
 * constructor fixes type at 2 and stores pageIndex.
 */
package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WebTrafficCountdownLambda(val controller: DraraTixWebTrafficViewController, val type: Int) {
    // Page shown in the header; only used by the page-count update (type 2)
    var pageIndex: Int = 0

    constructor(pageIndex: Int, controller: DraraTixWebTrafficViewController) : this(controller, 2) {
        this.pageIndex = pageIndex
    }

   suspend fun invokeSuspend() {
         when(type){
            0-> controller.run {
                DraraTixLog.d("DraraTixWebTrafficViewController", "Delaying destroying webview for 1s")
                // The one-second wait runs on the caller's dispatcher. Only the view calls after
                // it switch to Main.
                delay(1000)
                withContext(Dispatchers.Main) {
                    s.b.stopLoading()
                    s.c()
                }
            }
             1-> controller.run {
                 DraraTixLog.d("DraraTixWebTrafficViewController", "Resuming Countdown Timer ($J)")
                 // The countdown resumes from the J value that the log line reports.
                 q(J)
             }
            else -> controller.webTrafficHeaderPresenter.apply {
                b.setPageCount(pageIndex, dg.d_2.c(a.m))
                b.setTitleText(a.c)
            }
        }
    }
}
