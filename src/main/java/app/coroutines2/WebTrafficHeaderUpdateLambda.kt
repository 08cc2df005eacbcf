/*
 * Applies one of four synchronous updates to the web-traffic controller, chosen by type. Type 0
 * stops loading the page, type 1 pauses the countdown, and types 2 and above rebuild the header
 * around a finish button or a next button. Despite its name, invokeSuspend here is not a suspend
 * function.
 */
package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog

class WebTrafficHeaderUpdateLambda(
        val viewController: DraraTixWebTrafficViewController,
        val type: Int,
) {

    fun invokeSuspend(){
        when (type) {
            0-> viewController.run {
                s.b.stopLoading()
                s.c()
            }
            1-> viewController.run {
                    DraraTixLog.d("DraraTixWebTrafficViewController", "Pausing Countdown Timer ($J)")
                    I?.cancel()
            }
            2-> viewController.webTrafficHeaderPresenter.apply {
                // Each header state hides the competing buttons first, so that only one action
                // button stays visible.
                b.hideCloseButton()
                b.hideCountDown()
                b.hideNextButton()
                b.hideProgressSpinner()
                b.showFinishButton(
                    a.e,
                    dg.d_2.c(a.l),
                    dg.d_2.c(a.q),
                    a.h,
                    a.g
                )
            }
            else -> viewController.webTrafficHeaderPresenter.apply {
                b.hideCountDown()
                b.hideFinishButton()
                b.hideProgressSpinner()
                b.showNextButton(
                    a.d,
                    dg.d_2.c(a.k),
                    dg.d_2.c(a.q),
                    a.j,
                    a.i
                )
            }
        }
    }
}
