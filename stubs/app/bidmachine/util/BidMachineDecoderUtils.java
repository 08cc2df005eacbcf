// Placeholder for the first-commit class app/bidmachine/util/BidMachineDecoderUtils.kt, which
// doesn't compile yet: only its createProxy, with the first commit's body, which
// app/webkit/compat/FeatureWrapper calls. It goes once its own file is built.
package app.bidmachine.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BidMachineDecoderUtils {
    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BidMachineDecoderUtils.class.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
