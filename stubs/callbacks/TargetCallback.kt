// Stand-in for a merged Compose focus callback under an invented name: it moves focus from the
// active target to the one that a search found. kind is the merged callback's kind.
package callbacks

import focus.FocusStatus
import focus.FocusTarget

class TargetCallback(private val active: FocusTarget, @Suppress("UNUSED_PARAMETER") kind: Int) : (FocusTarget) -> Boolean {
  override fun invoke(found: FocusTarget): Boolean {
    active.focusState = FocusStatus.Inactive
    found.focusState = FocusStatus.Active
    return true
  }
}
