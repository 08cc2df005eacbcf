/*
 * Maps a small integer kind, fixed at construction, to one static call on a single argument, so
 * that one class can stand in for many different one-argument functions. The caller must pair each
 * kind with an input of the type that case casts to, because the cast happens only when invoke
 * runs. A mismatched input surfaces as a ClassCastException at that point, not when the dispatcher
 * is built.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.chartboost.sdk.impl.ob_2;
import com.chartboost.sdk.impl.rb;
import com.chartboost.sdk.impl.t2_2;
import com.chartboost.sdk.impl.t4_2;
import com.chartboost.sdk.impl.t7;
import com.chartboost.sdk.impl.v2_2;
import com.chartboost.sdk.impl.w8_2;
import com.chartboost.sdk.impl.w9_2;
import com.chartboost.sdk.impl.x7_2;
import com.chartboost.sdk.impl.xj;
import com.chartboost.sdk.impl.y9_2;
import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.moloco.sdk.internal.http.a_2;
import com.moloco.sdk.internal.ortb.model.B;
import com.moloco.sdk.internal.publisher.H;
import com.moloco.sdk.internal.publisher.J;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;

import base.Element;
import config.Builder;
import flow.StateFlowRef;
import functions.Function1;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.UserAgentConfig;
import session.Input;
import ui.LayoutNode;

import java.io.InputStream;
import java.lang.ref.WeakReference;

// Applies the single-argument callee selected by kind.
public final class ContextDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so an instance behaves as the same function for
     * its whole life.
     */
    public final int kind;

    /**
     * No range check is made here, so any int is accepted and kinds outside 0–28 fall through to
     * the default branch.
     */
    public ContextDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts the raw input to the parameter type of its target and returns that
        // call's result. For example, kind 3 with a Context calls t2_2.c, while kind 5 expects a
        // View instead.
        switch (kind) {
            case 0:
                return rb.a((ob_2) input);
            case 1:
                return rb.c((ob_2) input);
            case 2:
                return rb.d((ob_2) input);
            case 3:
                return t2_2.c((Context) input);
            case 4:
                return t4_2.c((Context) input);
            case 5:
                return t4_2.a((View) input);
            case 6:
                return t7.a((Context) input);
            case 7:
                return t7.a((x7_2) input);
            case 8:
                return v2_2.a((String) input);
            case 9:
                return v2_2.a((InputStream) input);
            case 10:
                return w8_2.b((Context) input);
            case 11:
                return w9_2.a((y9_2) input);
            case 12:
                return w9_2.c((y9_2) input);
            case 13:
                return w9_2.b((y9_2) input);
            case 14:
                return xj.e((Context) input);
            case 15:
                return com.chartboost.sdk.internal.clickthrough.b_2.c((Uri) input);
            case 16:
                return com.chartboost.sdk.internal.clickthrough.b_2.a((Uri) input);
            case 17:
                return com.chartboost.sdk.internal.clickthrough.b_2.b((Uri) input);
            case 18:
                {
                    // A null input passes the cast and then fails the instanceof test, so this
                    // case yields null for null as well as for any non-StateFlowRef element.
                    Element element = (Element) input;
                    return element instanceof StateFlowRef ? (StateFlowRef) element : null;
                }
            case 19:
                return InterruptionController.b.a((WeakReference) input);
            case 20:
                return InterruptionController.c.a((WeakReference) input);
            case 21:
                return FirebaseSessionsComponent.MainModule.Companion.c((Input) input);
            case 22:
                return com.moloco.sdk.acm.http.c_2.a((HttpClientConfig) input);
            case 23:
                return a_2.a((UserAgentConfig) input);
            case 24:
                return H.a((B) input);
            case 25:
                return J.a((B) input);
            case 26:
                return com.moloco.sdk.internal.q_2.a((Builder) input);
            case 27:
                // The label string is passed along with the node; changing it changes what the
                // callee receives for every kind-27 dispatcher.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B.a("Watermark Overlay", (LayoutNode) input);
            case 28:
                return MraidActivity.d.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2) input);
            // Catches every kind not listed above, including negatives and values from 29 up, and
            // treats the input as a String.
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2.b((String) input);
        }
    }
}
