// Stand-in for an obfuscated DraraTix banner step (the SDK is not served) that AdBridge launches
// for a banner's page: a plain coroutine body that does nothing.
package com.draratix.android.sdk.banner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2<Object, Object, Object> {
    public n_2(Object bridge, Continuation<?> continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
