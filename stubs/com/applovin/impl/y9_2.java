// Stand-in for an obfuscated merged runnable of the AppLovin SDK (its identity can't be told from
// the code): the MRAID banner step posts it when its container's visibility changes.
package com.applovin.impl;

public final class y9_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean value;

    public y9_2(int kind, Object owner, boolean value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
