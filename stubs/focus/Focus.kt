// Stand-ins for Compose's focus internals under invented names (Compose's own focus owner keeps
// them internal): the focus target, its state, its explicit links and the defaults that
// app/media/ComponentHolder's focus role reads.
package focus

import modifier.UiModifier

interface ChangeListener

enum class FocusStatus {
  Active, ActiveParent, Captured, Deactivated, DeactivatedParent, Inactive;

  fun hasFocus(): Boolean = this == Active || this == ActiveParent || this == Captured
}

class FocusRequest {
  /**
   * A requester that is attached to no target moves nothing.
   */
  fun requestFocus() {
  }

  companion object {
    @JvmField
    val DEFAULT = FocusRequest()
  }
}

class FocusProperties {
  var next = FocusRequest.DEFAULT
  var previous = FocusRequest.DEFAULT
  var up = FocusRequest.DEFAULT
  var down = FocusRequest.DEFAULT
  var start = FocusRequest.DEFAULT
  var end = FocusRequest.DEFAULT
  var left = FocusRequest.DEFAULT
  var right = FocusRequest.DEFAULT
}

class FocusTarget : UiModifier {
  var focusState = FocusStatus.Inactive
  val properties = FocusProperties()
}

object FocusDefaults {
  val config = FocusProperties()
  val element = object : UiModifier {}
}
