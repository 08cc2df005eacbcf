// Stand-ins for an ad SDK's view helpers under invented names: a layout pass that applies pending
// changes to a view's bounds at once, what runs before a view's transition states are captured
// (running view animations stop), and a stand-in view that is added to a parent to measure where
// a view would go, read and taken out again.
package views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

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

/**
 * Adds the view to parent; false when it already has a parent.
 */
fun View.addTo(parent: ViewGroup): Boolean {
  if (this.parent != null) {
    return false
  }
  parent.addView(this)
  return true
}

fun View.bounds(): Rect = Rect(left, top, right, bottom)

/**
 * Takes the view out of its parent again.
 */
fun onPostTransform(view: View) {
  (view.parent as? ViewGroup)?.removeView(view)
}
