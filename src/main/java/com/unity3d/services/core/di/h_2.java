/*
 * Turns a selector and a registry into a deferred call. Each invoke() passes the registry to the
 * ServiceProvider method picked by the selector and returns the result, storing nothing between
 * calls. Cases 0 to 28 plus the default make thirty branches.
 */
package com.unity3d.services.core.di;

public final class h_2 implements rm.a_2 {
    /**
     * Final, so the chosen branch never changes after construction.
     */
    public final int b;
    /**
     * Sole argument for the chosen provider method.
     */
    public final ServicesRegistry c;

    /**
     * The parameter order, registry then selector, matches the other registry-based factories in
     * this package.
     */
    public h_2(ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 11 calls ServiceProvider.h(c). b = 28 calls q(c), and 29 or any negative
        // value reaches the default, R(c).
        switch (this.b) {
            case 0:
                return ServiceProvider.U2(this.c);
            case 1:
                return ServiceProvider.X(this.c);
            case 2:
                return ServiceProvider.N2(this.c);
            case 3:
                return ServiceProvider.Y1(this.c);
            case 4:
                return ServiceProvider.H1(this.c);
            case 5:
                return ServiceProvider.P1(this.c);
            case 6:
                return ServiceProvider.v1(this.c);
            case 7:
                return ServiceProvider.S0(this.c);
            case 8:
                return ServiceProvider.P0(this.c);
            case 9:
                return ServiceProvider.l(this.c);
            case 10:
                return ServiceProvider.F2(this.c);
            case 11:
                return ServiceProvider.h(this.c);
            case 12:
                return ServiceProvider.f(this.c);
            case 13:
                return ServiceProvider.N(this.c);
            case 14:
                return ServiceProvider.o(this.c);
            case 15:
                return ServiceProvider.g3(this.c);
            case 16:
                return ServiceProvider.w2(this.c);
            case 17:
                return ServiceProvider.d0(this.c);
            case 18:
                return ServiceProvider.V(this.c);
            case 19:
                return ServiceProvider.a2(this.c);
            case 20:
                return ServiceProvider.N1(this.c);
            case 21:
                return ServiceProvider.j2(this.c);
            case 22:
                return ServiceProvider.e(this.c);
            case 23:
                return ServiceProvider.m3(this.c);
            case 24:
                return ServiceProvider.I(this.c);
            case 25:
                return ServiceProvider.h2(this.c);
            case 26:
                return ServiceProvider.D(this.c);
            case 27:
                return ServiceProvider.s2(this.c);
            case 28:
                return ServiceProvider.q(this.c);
            default:
                return ServiceProvider.R(this.c);
        }
    }
}
