// Stand-in for an ad SDK's banner transition plan under an invented name: its spec and the
// animations that run together.
package animation

import androidx.recyclerview.widget.AnimationSpec

class AnimationPlan(val spec: AnimationSpec, val animations: ArrayList<*>)
