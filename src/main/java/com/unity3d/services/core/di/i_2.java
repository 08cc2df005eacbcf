/*
 * Defers one object creation until invoke(), which runs the ServiceProvider static method named by
 * a fixed selector and passes it the stored registry. Numbered cases 0 to 28 and the default give
 * thirty branches. The class caches nothing, so each call reaches the provider method again.
 */
package com.unity3d.services.core.di;

public final class i_2 implements rm.a_2 {
    /**
     * Selector, final; it alone decides the branch.
     */
    public final int b;
    /**
     * Registry forwarded as the single argument.
     */
    public final ServicesRegistry c;

    /**
     * Both fields are written only here.
     */
    public i_2(ServicesRegistry servicesRegistry, int i) {
        this.b = i;
        this.c = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Example: b = 12 calls ServiceProvider.j(c). b = 0 calls V0(c), and 29, -1 or larger
        // values take the default, W1(c).
        switch (this.b) {
            case 0:
                return ServiceProvider.V0(this.c);
            case 1:
                return ServiceProvider.i3(this.c);
            case 2:
                return ServiceProvider.Z1(this.c);
            case 3:
                return ServiceProvider.q2(this.c);
            case 4:
                return ServiceProvider.J(this.c);
            case 5:
                return ServiceProvider.t0(this.c);
            case 6:
                return ServiceProvider.e1(this.c);
            case 7:
                return ServiceProvider.s(this.c);
            case 8:
                return ServiceProvider.w(this.c);
            case 9:
                return ServiceProvider.d2(this.c);
            case 10:
                return ServiceProvider.X0(this.c);
            case 11:
                return ServiceProvider.I0(this.c);
            case 12:
                return ServiceProvider.j(this.c);
            case 13:
                return ServiceProvider.f3(this.c);
            case 14:
                return ServiceProvider.d3(this.c);
            case 15:
                return ServiceProvider.u3(this.c);
            case 16:
                return ServiceProvider.x2(this.c);
            case 17:
                return ServiceProvider.y0(this.c);
            case 18:
                return ServiceProvider.j1(this.c);
            case 19:
                return ServiceProvider.e0(this.c);
            case 20:
                return ServiceProvider.E1(this.c);
            case 21:
                return ServiceProvider.b3(this.c);
            case 22:
                return ServiceProvider.J2(this.c);
            case 23:
                return ServiceProvider.t3(this.c);
            case 24:
                return ServiceProvider.a3(this.c);
            case 25:
                return ServiceProvider.c0(this.c);
            case 26:
                return ServiceProvider.b0(this.c);
            case 27:
                return ServiceProvider.H0(this.c);
            case 28:
                return ServiceProvider.H2(this.c);
            default:
                return ServiceProvider.W1(this.c);
        }
    }
}
