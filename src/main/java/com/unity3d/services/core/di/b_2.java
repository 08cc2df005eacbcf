/*
 * Defers one object creation until invoke(). The selector chosen at construction picks a
 * ServiceProvider static method, which gets both the module and the registry and whose result is
 * returned. Twenty numbered cases plus the default give twenty-one branches. Nothing is cached
 * here.
 */
package com.unity3d.services.core.di;

public final class b_2 implements rm.a_2 {
    /**
     * Fixed selector. It never changes, so repeated invoke() calls always reach the same method.
     */
    public final int b;
    /**
     * Passed first to the chosen method.
     */
    public final UnityAdsModule c;
    /**
     * Passed second to the chosen method.
     */
    public final ServicesRegistry d;

    public b_2(UnityAdsModule unityAdsModule, ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = unityAdsModule;
        this.d = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 11 calls ServiceProvider.a(c, d). b = 20 or a negative value reaches the
        // default and calls A2.
        switch (this.b) {
            case 0:
                return ServiceProvider.l0(this.c, this.d);
            case 1:
                return ServiceProvider.B3(this.c, this.d);
            case 2:
                return ServiceProvider.i1(this.c, this.d);
            case 3:
                return ServiceProvider.g(this.c, this.d);
            case 4:
                return ServiceProvider.c1(this.c, this.d);
            case 5:
                return ServiceProvider.p3(this.c, this.d);
            case 6:
                return ServiceProvider.i2(this.c, this.d);
            case 7:
                return ServiceProvider.O0(this.c, this.d);
            case 8:
                return ServiceProvider.Z(this.c, this.d);
            case 9:
                return ServiceProvider.z0(this.c, this.d);
            case 10:
                return ServiceProvider.m2(this.c, this.d);
            case 11:
                return ServiceProvider.a(this.c, this.d);
            case 12:
                return ServiceProvider.K(this.c, this.d);
            case 13:
                return ServiceProvider.u2(this.c, this.d);
            case 14:
                return ServiceProvider.o3(this.c, this.d);
            case 15:
                return ServiceProvider.M(this.c, this.d);
            case 16:
                return ServiceProvider.X1(this.c, this.d);
            case 17:
                return ServiceProvider.O(this.c, this.d);
            case 18:
                return ServiceProvider.n2(this.c, this.d);
            case 19:
                return ServiceProvider.S(this.c, this.d);
            default:
                return ServiceProvider.A2(this.c, this.d);
        }
    }
}
