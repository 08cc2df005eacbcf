// Stand-in for Compose's two-dimensional focus search (internal to Compose) under an invented name.
// The stand-in's focus targets have no children, so no search finds one.
package traversal

import focus.FocusTarget

object TwoDimensionalSearch {
  fun find(root: FocusTarget, direction: Int, onFound: (FocusTarget) -> Boolean): Boolean = false
}
