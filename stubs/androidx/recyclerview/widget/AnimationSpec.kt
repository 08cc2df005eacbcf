// Stand-in under an invented name in RecyclerView's package (RecyclerView has no such class) for an
// ad SDK's view animation spec: how long a banner transition runs and its easing.
package androidx.recyclerview.widget

import kotlin.time.Duration
import motion.Easing

class AnimationSpec(val duration: Duration, val easing: Easing)
