// Stand-in for an obfuscated BidMachine SDK log message (the SDK's core is not here): one of the
// SDK's messages about an object, by kind.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<Object> {
    public final int kind;
    public final Object subject;

    public c_2(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object invoke() {
        return "caching " + subject;
    }
}
