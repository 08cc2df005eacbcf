// Stand-in for Compose's one-dimensional focus search (internal to Compose) under an invented name.
// The stand-in's focus targets have no children, so no search finds one.
package search

import focus.FocusTarget

object OneDimensionalSearch {
  fun forward(root: FocusTarget, onFound: (FocusTarget) -> Boolean): Boolean = false

  fun backward(root: FocusTarget, onFound: (FocusTarget) -> Boolean): Boolean = false
}
