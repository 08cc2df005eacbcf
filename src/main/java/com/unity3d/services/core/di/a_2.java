/*
 * Acts as a deferred factory. The constructor fixes a selector and a registry, and each invoke()
 * runs the one ServiceProvider static method the selector picks, passing the registry. The class
 * stores no result, so every invoke() reaches the provider method again. Cases 0 to 28 and the
 * default give thirty branches, which lets one class stand in for many separate factories.
 */
package com.unity3d.services.core.di;

public final class a_2 implements rm.a_2 {
    /**
     * Selector, final, so an instance always takes the same branch.
     */
    public final int b;
    /**
     * The only argument handed to whichever provider method runs.
     */
    public final ServicesRegistry c;

    /**
     * The selector comes last in the parameters but is assigned first.
     */
    public a_2(ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 3 calls ServiceProvider.k(c). b = 29, -1 or any value outside 0 to 28 falls
        // to the default and calls X2.
        switch (this.b) {
            case 0:
                return ServiceProvider.r1(this.c);
            case 1:
                return ServiceProvider.l3(this.c);
            case 2:
                return ServiceProvider.m0(this.c);
            case 3:
                return ServiceProvider.k(this.c);
            case 4:
                return ServiceProvider.y3(this.c);
            case 5:
                return ServiceProvider.z3(this.c);
            case 6:
                return ServiceProvider.F(this.c);
            case 7:
                return ServiceProvider.L(this.c);
            case 8:
                return ServiceProvider.C2(this.c);
            case 9:
                return ServiceProvider.w1(this.c);
            case 10:
                return ServiceProvider.v3(this.c);
            case 11:
                return ServiceProvider.k1(this.c);
            case 12:
                return ServiceProvider.g1(this.c);
            case 13:
                return ServiceProvider.E0(this.c);
            case 14:
                return ServiceProvider.c(this.c);
            case 15:
                return ServiceProvider.W(this.c);
            case 16:
                return ServiceProvider.y(this.c);
            case 17:
                return ServiceProvider.G(this.c);
            case 18:
                return ServiceProvider.i(this.c);
            case 19:
                return ServiceProvider.W0(this.c);
            case 20:
                return ServiceProvider.k2(this.c);
            case 21:
                return ServiceProvider.E2(this.c);
            case 22:
                return ServiceProvider.K0(this.c);
            case 23:
                return ServiceProvider.D2(this.c);
            case 24:
                return ServiceProvider.h1(this.c);
            case 25:
                return ServiceProvider.R0(this.c);
            case 26:
                return ServiceProvider.q3(this.c);
            case 27:
                return ServiceProvider.A3(this.c);
            case 28:
                return ServiceProvider.R2(this.c);
            default:
                return ServiceProvider.X2(this.c);
        }
    }
}
