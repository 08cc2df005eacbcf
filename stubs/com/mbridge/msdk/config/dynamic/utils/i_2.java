// Stand-in for an obfuscated merged runnable of the Mintegral SDK (its identity can't be told
// from the code): the GAM adapter's banner listener posts it for another network's banner (kind
// 11, which does nothing here). Kinds 12 and 13 finish the BidMachine adapters' release once the
// creative's measurement session has ended: with the session already dropped, the release that
// posted them now takes its other branch (the banner's view released, the full-screen ad closed).
package com.mbridge.msdk.config.dynamic.utils;

import ad.adapter.AdProcessAdapter;
import ad.adapter.BidMachineAdLoader;

public final class i_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((BidMachineAdLoader) owner).destroy();
                return;
            case 13:
                ((AdProcessAdapter) owner).release();
                return;
            default:
                return;
        }
    }
}
