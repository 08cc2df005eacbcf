/*
 * Deferred factory that needs no context object. invoke() takes the branch fixed by the selector.
 * Cases 0 to 12 call ServiceProvider static methods with no arguments. The remaining cases call
 * static methods on the imported video-repository, banner, tracking and media classes. Thirty
 * branches in all, with the default covering everything outside 0 to 28.
 */
package com.unity3d.services.core.di;

import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ba;
import com.inmobi.media.Ej;
import com.inmobi.media.G0;
import com.inmobi.media.If;

public final class g_2 implements rm.a_2 {
    /**
     * Only state: the selector, final and set once.
     */
    public final int b;

    public g_2(int i) {
        this.b = i;
    }

    @Override
    public final Object invoke() {
        // Example: b = 13 returns VideoRepositoryDownloadService.a(). b = 17, 18 and 19 call three
        // different methods on Ej, and b = 29 or -1 calls If.g().
        switch (this.b) {
            case 0:
                return ServiceProvider.W2();
            case 1:
                return ServiceProvider.J0();
            case 2:
                return ServiceProvider.V1();
            case 3:
                return ServiceProvider.u1();
            case 4:
                return ServiceProvider.B();
            case 5:
                return ServiceProvider.Z0();
            case 6:
                return ServiceProvider.K2();
            case 7:
                return ServiceProvider.C();
            case 8:
                return ServiceProvider.L0();
            case 9:
                return ServiceProvider.f2();
            case 10:
                return ServiceProvider.G0();
            case 11:
                return ServiceProvider.G1();
            case 12:
                return ServiceProvider.x0();
            case 13:
                return VideoRepositoryDownloadService.a();
            case 14:
                return InMobiBanner.e();
            case 15:
                return com.chartboost.sdk.tracking.g_2.c_2.a();
            case 16:
                return Ba.b();
            case 17:
                return Ej.A();
            case 18:
                return Ej.C();
            case 19:
                return Ej.f();
            case 20:
                return G0.a();
            case 21:
                return G0.b();
            case 22:
                return If.a();
            case 23:
                return If.e();
            case 24:
                return If.d();
            case 25:
                return If.i();
            case 26:
                return If.b();
            case 27:
                return If.c();
            case 28:
                return If.f();
            default:
                return If.g();
        }
    }
}
