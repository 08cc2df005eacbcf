/*
 * Deferred factory over a module: invoke() runs the ServiceProvider method picked by the fixed
 * selector, with the module as its argument.
 */
package com.unity3d.services.core.di;

public final class c_2 implements rm.a_2 {
    /**
     * Cases 0 to 6 are explicit.
     */
    public final int b;
    public final UnityAdsModule c;

    public c_2(UnityAdsModule unityAdsModule, int i) {
        this.b = i;
        this.c = unityAdsModule;
    }

    @Override
    public final Object invoke() {
        // Example: b = 2 calls c2(c). Any value above 6 or below 0, such as 7, takes the default
        // and calls K1.
        switch (this.b) {
            case 0:
                return ServiceProvider.v2(this.c);
            case 1:
                return ServiceProvider.v0(this.c);
            case 2:
                return ServiceProvider.c2(this.c);
            case 3:
                return ServiceProvider.a0(this.c);
            case 4:
                return ServiceProvider.o2(this.c);
            case 5:
                return ServiceProvider.a1(this.c);
            case 6:
                return ServiceProvider.O1(this.c);
            default:
                return ServiceProvider.K1(this.c);
        }
    }
}
