// Placeholder for the first-commit class app/bidmachine/util/BidMachineDecoderUtils.kt (a merged
// class of some 45 helpers over library internals, not built yet): only its createProxy, with the
// first commit's body, which app/webkit/compat/FeatureWrapper calls. Delete it once that file is
// in the build.
package app.bidmachine.util

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

abstract class BidMachineDecoderUtils {
    companion object {
        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler yields null instead of a proxy.
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(BidMachineDecoderUtils::class.java.classLoader, arrayOf(type), handler)
            )
        }
    }
}
