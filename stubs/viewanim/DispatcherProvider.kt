// Stand-in for an ad SDK's dispatcher provider under an invented name: view animations run on the
// main thread.
package viewanim

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider {
  val dispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }

  companion object {
    @JvmField
    val INSTANCE = DispatcherProvider()
  }
}
