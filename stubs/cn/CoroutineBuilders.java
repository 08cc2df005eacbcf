// Stand-in for kotlinx-coroutines' context switch under an obfuscated name (called with its
// continuation, as only Java can): hands on to withContext.
package cn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object switchContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block, Continuation<? super Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
