// Stand-in for an obfuscated Jetpack Compose internal (e0.e_2; its identity can't be told from the
// code): the suspending step that one branch of app/banner/BannerCoroutine runs, with its own
// continuation, while a state holds no value. It completes at once.
package e0

import kotlin.coroutines.Continuation

open class e_2 {
    fun a(continuation: Continuation<Any?>): Any? = Unit
}
