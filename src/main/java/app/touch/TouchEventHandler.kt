/*
 * Forwards each MotionEvent to the host's onTouchEvent, and every type value reaches the same
 * call.
 */
package app.touch

import android.view.MotionEvent

class TouchEventHandler(private val self: TouchHost, private val type: Int) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        when (type) {
            0 -> {
                self.onTouchEvent(event)
            }
            else -> {
                self.onTouchEvent(event)
            }
        }
    }
}
