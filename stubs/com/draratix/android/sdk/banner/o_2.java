// Stand-in for an obfuscated DraraTix banner step (the SDK is not served) that AdBridge launches to
// track a banner's visibility: a plain coroutine body that does nothing.
package com.draratix.android.sdk.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2<Object, Object, Object> {
    public o_2(Object bridge, long timerIntervalInMs, int visibilityPercentage, Continuation<?> continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
