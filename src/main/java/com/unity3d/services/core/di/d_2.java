/*
 * Defers creation of one object until invoke(). The constructor fixes a selector and a registry,
 * and each call passes that registry to the ServiceProvider method the selector picks, returning
 * its result. Cases 0 to 28 plus the default make thirty branches. This class keeps no result
 * between calls.
 */
package com.unity3d.services.core.di;

public final class d_2 implements rm.a_2 {
    /**
     * Final selector: every invoke() on one instance takes the same branch.
     */
    public final int b;
    /**
     * Sole argument given to whichever method runs.
     */
    public final ServicesRegistry c;

    /**
     * The registry parameter comes first here, while the selector is the field checked first.
     */
    public d_2(ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 21 calls ServiceProvider.b(c). b = 30 or -2 matches no case and calls t(c).
        switch (this.b) {
            case 0:
                return ServiceProvider.M0(this.c);
            case 1:
                return ServiceProvider.Q2(this.c);
            case 2:
                return ServiceProvider.S2(this.c);
            case 3:
                return ServiceProvider.M1(this.c);
            case 4:
                return ServiceProvider.C0(this.c);
            case 5:
                return ServiceProvider.G2(this.c);
            case 6:
                return ServiceProvider.j3(this.c);
            case 7:
                return ServiceProvider.I2(this.c);
            case 8:
                return ServiceProvider.B2(this.c);
            case 9:
                return ServiceProvider.I1(this.c);
            case 10:
                return ServiceProvider.l1(this.c);
            case 11:
                return ServiceProvider.p0(this.c);
            case 12:
                return ServiceProvider.x(this.c);
            case 13:
                return ServiceProvider.Q(this.c);
            case 14:
                return ServiceProvider.w0(this.c);
            case 15:
                return ServiceProvider.r(this.c);
            case 16:
                return ServiceProvider.n0(this.c);
            case 17:
                return ServiceProvider.h0(this.c);
            case 18:
                return ServiceProvider.O2(this.c);
            case 19:
                return ServiceProvider.y2(this.c);
            case 20:
                return ServiceProvider.x1(this.c);
            case 21:
                return ServiceProvider.b(this.c);
            case 22:
                return ServiceProvider.b2(this.c);
            case 23:
                return ServiceProvider.r2(this.c);
            case 24:
                return ServiceProvider.y1(this.c);
            case 25:
                return ServiceProvider.A0(this.c);
            case 26:
                return ServiceProvider.p1(this.c);
            case 27:
                return ServiceProvider.r0(this.c);
            case 28:
                return ServiceProvider.D0(this.c);
            default:
                return ServiceProvider.t(this.c);
        }
    }
}
