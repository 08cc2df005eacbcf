/*
 * Applies one of two settings changes, chosen by which constructor built the instance. The
 * controller form updates the controller's close state and, when enabled, clears the header down
 * to a close button. The owner form switches all SDK logging on or off using the owner's context.
 * Both argument types are stored as a CoroutineScope, and invoke casts back according to kind.
 */
package app.coroutines2

import android.graphics.Color
import app.controller.HeaderResetOwner
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope

class HeaderResetCoroutine private constructor(
    val kind: Int,
    val owner: CoroutineScope,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: HeaderResetOwner, enabled: Boolean) : this(1, owner, enabled)

    constructor(controller: DraraTixWebTrafficViewController, enabled: Boolean) : this(0, controller, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // This cast holds only because kind 0 comes from the controller constructor.
            val controller = owner as DraraTixWebTrafficViewController
            DraraTixWebTrafficViewController.updateCloseState(controller, enabled)
            if (enabled) {
                val presenter = controller.webTrafficHeaderPresenter
                presenter.view.hideCountDown()
                presenter.view.hideFinishButton()
                presenter.view.hideNextButton()
                presenter.view.setTitleText("")
                presenter.view.hidePageCount()
                presenter.view.hideProgressSpinner()
                // Color.parseColor throws IllegalArgumentException if the configured close button
                // color is not a recognised color string.
                presenter.view.showCloseButton(Color.parseColor(presenter.config.closeButtonColor))
            }
        } else {
            DraraTixLog.setAllLoggingEnabled((owner as HeaderResetOwner).context, enabled)
        }
    }
}
