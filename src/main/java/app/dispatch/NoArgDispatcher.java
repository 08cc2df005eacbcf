/*
 * Maps an integer kind to one of thirty no-argument calls, so a single class can serve as many
 * zero-argument functions. Each invoke calls the target again; this class caches nothing.
 */
package app.dispatch;

import com.chartboost.sdk.impl.q6_2;
import com.chartboost.sdk.impl.r4_2;
import com.chartboost.sdk.impl.sh_2;
import com.chartboost.sdk.impl.tk_2;
import com.chartboost.sdk.impl.u2_2;
import com.chartboost.sdk.impl.v7_2;
import com.chartboost.sdk.impl.va_2;
import com.chartboost.sdk.impl.y3_2;
import com.chartboost.sdk.impl.ya;
import com.chartboost.sdk.impl.zh;
import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.moloco.sdk.internal.A;

import functions.Function0;

// Invokes the no-argument callee selected by kind.
public final class NoArgDispatcher implements Function0 {
    /**
     * Kinds 0–28 are listed cases; any other value, including negatives, uses A.a().
     */
    public final int kind;

    public NoArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return q6_2.a();
            case 1:
                return r4_2.a();
            case 2:
                // Cases 2–9 call eight different s1_2 members, in an order unrelated to their
                // letters. For example, kind 2 calls R and kind 3 calls x.
                return com.chartboost.sdk.impl.s1_2.R();
            case 3:
                return com.chartboost.sdk.impl.s1_2.x();
            case 4:
                return com.chartboost.sdk.impl.s1_2.S();
            case 5:
                return com.chartboost.sdk.impl.s1_2.y();
            case 6:
                return com.chartboost.sdk.impl.s1_2.V();
            case 7:
                return com.chartboost.sdk.impl.s1_2.U();
            case 8:
                return com.chartboost.sdk.impl.s1_2.Q();
            case 9:
                return com.chartboost.sdk.impl.s1_2.T();
            case 10:
                return sh_2.a();
            case 11:
                return tk_2.c();
            case 12:
                return u2_2.j();
            case 13:
                return u2_2.i();
            case 14:
                return u2_2.f();
            case 15:
                return v7_2.a();
            case 16:
                return va_2.a();
            case 17:
                return y3_2.a();
            case 18:
                return ya.h();
            case 19:
                return zh.f();
            case 20:
                return com.chartboost.sdk.internal.clickthrough.b_2.a();
            case 21:
                return InterruptionController.j();
            case 22:
                // Cases 22–24 use the CrashlyticsWorkers companion, in the order c, a, b.
                return CrashlyticsWorkers.Companion.c();
            case 23:
                return CrashlyticsWorkers.Companion.a();
            case 24:
                return CrashlyticsWorkers.Companion.b();
            case 25:
                // The primitive long is boxed to a Long to fit the Object return type, and it is
                // read fresh on each call.
                return System.currentTimeMillis();
            case 26:
                return com.moloco.sdk.acm.http.b_2.b();
            case 27:
                return com.moloco.sdk.acm.http.c_2.a();
            case 28:
                return com.moloco.sdk.acm.services.e_2.g();
            default:
                // Default branch for any kind not matched above.
                return A.a();
        }
    }
}
