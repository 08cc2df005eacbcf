/*
 * Maps an integer kind to one of thirty one-argument static calls. The input is cast to each
 * target's parameter type inside its case, so the caller must build the dispatcher with the kind
 * that matches what it will pass.
 */
package app.dispatch;

import android.content.Context;

import com.chartboost.sdk.impl.ed_2;
import com.chartboost.sdk.impl.ej_2;
import com.chartboost.sdk.impl.fe;
import com.chartboost.sdk.impl.fj_2;
import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.hd;
import com.chartboost.sdk.impl.he;
import com.chartboost.sdk.impl.hg_2;
import com.chartboost.sdk.impl.j2_2;
import com.chartboost.sdk.impl.ji_2;
import com.chartboost.sdk.impl.jk_2;
import com.chartboost.sdk.impl.mk_2;
import com.chartboost.sdk.impl.n7_2;
import com.chartboost.sdk.impl.ob_2;
import com.chartboost.sdk.impl.p6_2;
import com.chartboost.sdk.impl.pa;
import com.chartboost.sdk.impl.pb_2;
import com.chartboost.sdk.impl.rb;
import com.chartboost.sdk.impl.ub_2;

import config.Builder;
import kotlin.jvm.functions.Function1;
import model.Entry;

// Applies the single-argument callee selected by kind.
public final class UnaryDispatcher implements Function1 {
    /**
     * Unchecked selector; any value outside 0–28 reaches the default case.
     */
    public final int kind;

    public UnaryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return ed_2.a((Context) input);
            case 1:
                return ej_2.b((j2_2) input);
            case 2:
                return fe.a((Builder) input);
            case 3:
                return fj_2.a((ub_2) input);
            case 4:
                return gl_2.a_2.a((String) input);
            case 5:
                return hd.a((j2_2) input);
            case 6:
                return hd.c((j2_2) input);
            case 7:
                return he.a((Entry) input);
            case 8:
                return hg_2.d((Context) input);
            case 9:
                return ji_2.a((String) input);
            case 10:
                return jk_2.c((Context) input);
            case 11:
                return mk_2.b((Context) input);
            case 12:
                return n7_2.b((StackTraceElement) input);
            case 13:
                return n7_2.a((StackTraceElement) input);
            case 14:
                // The Byte is unboxed before the call, so a null input throws a
                // NullPointerException here rather than reaching p6_2.a.
                return p6_2.a(((Byte) input).byteValue());
            case 15:
                return pa.a((String) input);
            case 16:
                return com.chartboost.sdk.impl.r1.a((com.chartboost.sdk.impl.m1_2) input);
            // Cases 17–27 call rb.e through rb.o on the same ob_2 input, in letter order, and kind
            // 28 calls rb.b.
            case 17:
                return rb.e((ob_2) input);
            case 18:
                return rb.f((ob_2) input);
            case 19:
                return rb.g((ob_2) input);
            case 20:
                return rb.h((ob_2) input);
            case 21:
                return rb.i((ob_2) input);
            case 22:
                return rb.j((ob_2) input);
            case 23:
                return rb.k((ob_2) input);
            case 24:
                return rb.l((ob_2) input);
            case 25:
                return rb.m((ob_2) input);
            case 26:
                return rb.n((ob_2) input);
            case 27:
                return rb.o((ob_2) input);
            case 28:
                return rb.b((ob_2) input);
            default:
                // Unlike the rb cases above, the default casts to pb_2, which selects a different
                // rb.a overload.
                return rb.a((pb_2) input);
        }
    }
}
