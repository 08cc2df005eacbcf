// Stand-ins for androidx.window's layout listener registry and its per-activity listener under
// invented names (the library keeps them internal): what app/media/ComponentHolder's window-layout
// role reads.
package windowlayout

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.CopyOnWriteArrayList

class ListenerRegistry {
  val listeners = CopyOnWriteArrayList<ActivityListener>()
}

class ActivityListener(val activity: Activity, val callback: Consumer<WindowLayoutInfo>) {
  var lastInfo: WindowLayoutInfo? = null
}
