// Stand-ins for two R8-merged suspend lambdas of an ad SDK's banner animator under invented names:
// the view tracking that show launches and the cleanup that restart launches. Their bodies are in
// no file, so they do nothing. kind is the merged lambda's kind.
package tasks

import android.view.View
import app.media.ComponentHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewTask(val holder: ComponentHolder, val view: View, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}

class CleanupTask(val holder: ComponentHolder, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
