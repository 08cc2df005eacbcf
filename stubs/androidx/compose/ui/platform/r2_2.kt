// Stand-in for an obfuscated Compose UI platform class (r2_2; Compose's jars hold no class by this
// name): the flow collector that one branch of app/banner/BannerCoroutine collects into a state.
// It sets the state's value to each value collected.
package androidx.compose.ui.platform

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class r2_2(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
