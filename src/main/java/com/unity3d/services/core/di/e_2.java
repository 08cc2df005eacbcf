/*
 * Holds a fixed selector and a registry, and on each invoke() calls the one ServiceProvider method
 * the selector names with that registry, returning what it gets. Numbered cases 0 to 28 and the
 * default give thirty branches. No result is stored, so every call goes back to the provider.
 */
package com.unity3d.services.core.di;

public final class e_2 implements rm.a_2 {
    /**
     * The final field fixes which branch invoke() takes for the life of the instance.
     */
    public final int b;
    /**
     * Registry passed unchanged as the only argument.
     */
    public final ServicesRegistry c;

    /**
     * Both values are set once here; nothing else writes them.
     */
    public e_2(ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 11 calls ServiceProvider.d(c). b = 29 or below 0 reaches the default and
        // calls e2.
        switch (this.b) {
            case 0:
                return ServiceProvider.H(this.c);
            case 1:
                return ServiceProvider.k3(this.c);
            case 2:
                return ServiceProvider.T(this.c);
            case 3:
                return ServiceProvider.q1(this.c);
            case 4:
                return ServiceProvider.J1(this.c);
            case 5:
                return ServiceProvider.t2(this.c);
            case 6:
                return ServiceProvider.n(this.c);
            case 7:
                return ServiceProvider.z(this.c);
            case 8:
                return ServiceProvider.A1(this.c);
            case 9:
                return ServiceProvider.A(this.c);
            case 10:
                return ServiceProvider.R1(this.c);
            case 11:
                return ServiceProvider.d(this.c);
            case 12:
                return ServiceProvider.T0(this.c);
            case 13:
                return ServiceProvider.u(this.c);
            case 14:
                return ServiceProvider.r3(this.c);
            case 15:
                return ServiceProvider.p2(this.c);
            case 16:
                return ServiceProvider.t1(this.c);
            case 17:
                return ServiceProvider.o1(this.c);
            case 18:
                return ServiceProvider.g2(this.c);
            case 19:
                return ServiceProvider.B0(this.c);
            case 20:
                return ServiceProvider.h3(this.c);
            case 21:
                return ServiceProvider.l2(this.c);
            case 22:
                return ServiceProvider.D1(this.c);
            case 23:
                return ServiceProvider.V2(this.c);
            case 24:
                return ServiceProvider.m1(this.c);
            case 25:
                return ServiceProvider.q0(this.c);
            case 26:
                return ServiceProvider.Y2(this.c);
            case 27:
                return ServiceProvider.d1(this.c);
            case 28:
                return ServiceProvider.T1(this.c);
            default:
                return ServiceProvider.e2(this.c);
        }
    }
}
