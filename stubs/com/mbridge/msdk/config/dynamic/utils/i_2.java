// Stand-in for an obfuscated merged runnable of the Mintegral SDK (its identity can't be told
// from the code): the GAM adapter's banner listener posts it for another network's banner.
package com.mbridge.msdk.config.dynamic.utils;
public final class i_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
