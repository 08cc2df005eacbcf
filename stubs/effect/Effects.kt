// Stand-ins for a Compose disposable effect's result and the block that it launches, of an ad SDK's
// UI under invented names; the block's body is in no file, so it does nothing.
package effect

import content.ContentHolder
import kotlinx.coroutines.CoroutineScope
import state.StateHolder

class EmptyResult

class LaunchBlock(val source: ContentHolder, val state: StateHolder) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
