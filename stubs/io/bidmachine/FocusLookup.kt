// Stand-in for Compose's focus lookups under an obfuscated-package name (Compose keeps them
// internal): the focused target of a tree and a target's parent. The stand-in's targets have no
// children, so the root is the only target that can hold focus.
package io.bidmachine

import focus.FocusTarget

object FocusLookup {
  fun findActive(root: FocusTarget): FocusTarget? = if (root.focusState.hasFocus()) root else null

  fun findParentTarget(target: FocusTarget): FocusTarget? = null
}
