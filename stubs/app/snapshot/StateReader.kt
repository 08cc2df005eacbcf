// Stand-in for a Jetpack Compose internal under an invented name (its identity can't be told from
// the code): the state read that the frame loop of app/banner/MultiStepTask (kind 4) turns into a
// snapshot flow. It gives the scope's context.
package app.snapshot

import kotlinx.coroutines.CoroutineScope

class StateReader(@JvmField val scope: CoroutineScope, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext
}
