// Stand-in for an R8-merged runnable of an ad SDK under an invented name: kind 1, posted once a
// view's transitions have ended, asks for a new layout of the view.
package views

import android.view.View

class ViewUpdate(private val view: View, private val kind: Int) : Runnable {
  override fun run() {
    view.requestLayout()
  }
}
