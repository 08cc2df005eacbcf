/*
 * Reacts to a dialog being dismissed in one of two ways selected by kind. The expected type of
 * owner depends on that kind, and a mismatch throws ClassCastException.
 */
package app.presenter

import android.content.DialogInterface
import app.ads.MultiRoleHolder
import app.host.PresenterHost
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.vungle.ads.internal.presenter.w_2

class DismissListener(
    private val owner: Any,
    private val kind: Int,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (this.kind) {
            0 -> {
                w_2.a(this.owner as w_2, dialog)
            }

            else -> {
                val owner = this.owner as PresenterHost
                // Clears the stored dialog before resuming, so the host no longer points at the
                // dismissed one.
                owner.dialog = null
                val presenter = owner.presenter as MultiRoleHolder
                (presenter.viewController as DraraTixBaseViewController).s.b.onResume()
            }
        }
    }
}
