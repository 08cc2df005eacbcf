/*
 * Runs one of two close steps on the web-traffic controller, chosen by type.
 */
package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController

class WebTrafficCloseLambda(val controller: DraraTixWebTrafficViewController, val url: String, val type: Int){
    suspend fun invokeSuspend() {
        when(type){
          // Type 0 stops loading and strips the header down to a blank title and a close button.
          // It then calls G and passes url to s.d.
          0 ->controller.run {
              s.b.stopLoading()
              webTrafficHeaderPresenter.let { presenter->
                  presenter.b.run{
                      hideCountDown()
                      hideFinishButton()
                      hideNextButton()

                      setTitleText("")
                      hidePageCount()
                      hideProgressSpinner()
                      showCloseButton(dg.d_2.c(presenter.a.p))
                  }
              }
              DraraTixWebTrafficViewController.G(controller)
              s.d(url)
          }
            else ->  {
                // Every type other than 0 delegates to F with url and then sets A.
                DraraTixWebTrafficViewController.F(controller, url)
                controller.A = true
            }
        }
    }
}
