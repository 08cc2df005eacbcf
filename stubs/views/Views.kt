// Stand-ins for an ad SDK's view helpers under invented names: a layout pass that applies pending
// changes to a view's bounds at once, and what runs before a view's transition states are
// captured (running view animations stop).
package views

import android.view.View

fun applyChangeToView(view: View) {
  val root = view.rootView
  root.measure(
      View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
  root.layout(root.left, root.top, root.right, root.bottom)
}

fun onPreTransform(view: View) {
  view.animate().cancel()
}
