// Stand-ins for an ad SDK's attribution and URI loading steps under invented names in app/banner
// (the SDK can't be told from the code; the registrar's call is that of Android's privacy-sandbox
// measurement manager, which no registry here serves): the registration of an attribution source
// with its input event (app/banner/MultiStepTask, kind 0) and the loader of a URI
// (app/banner/BannerCoroutine, kind 0).
package app.banner

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

class SuspendCall(@JvmField val registrar: Registrar) {
    fun interface Registrar {
        suspend fun register(source: Uri, event: InputEvent?)
    }
}

class BackgroundTask(@JvmField val receiver: Loader) {
    fun interface Loader {
        fun load(uri: Uri, continuation: Continuation<Any?>): Any?
    }
}
