// Stand-in for an R8-merged helper of an image loader (Coil's hardware bitmap service) and of
// Compose's focus owner under an invented name; neither library exposes them: whether a bitmap
// of a size may be a hardware bitmap, and the focus clearing that app/media/ComponentHolder calls.
package io

import coil.size.Size
import focus.FocusStatus
import focus.FocusTarget

open class HardwareBitmapService {
  open fun allowHardware(size: Size): Boolean = true

  companion object {
    /**
     * A captured target gives its focus up only when forced.
     */
    @JvmStatic
    fun clearFocus(target: FocusTarget, force: Boolean): Boolean =
        force || target.focusState != FocusStatus.Captured

    @JvmStatic
    fun refreshFocus(target: FocusTarget) {
    }
  }
}
