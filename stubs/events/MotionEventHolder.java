// Stand-in for Compose's internal pointer event under an invented name (the jar doesn't expose it):
// the Android motion event that a pointer event came from.
package events;

import android.view.MotionEvent;

public class MotionEventHolder {
    public MotionEvent motionEvent;
}
