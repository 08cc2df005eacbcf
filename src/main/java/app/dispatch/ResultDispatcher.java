/*
 * One-argument function that forwards the stored receiver and the call's argument to a static
 * helper chosen by the fixed id. Each branch casts both values to the parameter types of its
 * helper, so the receiver's runtime type must fit the id it was built with. Whatever the helper
 * returns is returned unchanged.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.chartboost.sdk.impl.ii_2;
import com.chartboost.sdk.impl.k2_2;
import com.chartboost.sdk.impl.kd_2;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.l9_2;
import com.chartboost.sdk.impl.ob_2;
import com.chartboost.sdk.impl.oh_2;
import com.chartboost.sdk.impl.pb_2;
import com.chartboost.sdk.impl.rb;
import com.chartboost.sdk.impl.u2_2;
import com.chartboost.sdk.impl.u5_2;
import com.chartboost.sdk.impl.w8_2;
import com.chartboost.sdk.impl.x6_2;
import com.chartboost.sdk.impl.xa;
import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.google.android.gms.appset.AppSetIdInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

import io.ktor.client.plugins.HttpRequestRetryConfig;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ResultDispatcher implements rm.e_2 {
    public final int id;
    /**
     * The type this field must have depends on the id. A mismatch shows up as ClassCastException
     * only when invoke runs.
     */
    public final Object receiver;

    public ResultDispatcher(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        // This method adds no checks of its own. Apart from the unboxing in ids 13 and 23, null
        // handling is left to each helper.
        switch (this.id) {
            case 0:
                return k2_2.a((JSONObject) this.receiver, (String) arg);
            case 1:
                return kd_2.a((kd_2) this.receiver, (Throwable) arg);
            case 2:
                return kk_2.a((Map) this.receiver, (ii_2) arg);
            case 3:
                return l9_2.a((l9_2) this.receiver, (pb_2) arg);
            case 4:
                return oh_2.a((LinkedHashMap) this.receiver, (zm.h_2) arg);
            case 5:
                return rb.a((ob_2) this.receiver, (zm.h_2) arg);
            case 6:
                return u2_2.a((u2_2) this.receiver, (AppSetIdInfo) arg);
            case 7:
                return u5_2.a((u5_2) this.receiver, (String) arg);
            case 8:
                return w8_2.a((w8_2) this.receiver, (Throwable) arg);
            case 9:
                // Ids 9 and 10 call InterruptionController.a with different receiver casts. Java
                // picks the overload from the cast types at compile time, so changing either cast
                // can change which method runs.
                return InterruptionController.a((xa) this.receiver, (WeakReference) arg);
            case 10:
                return InterruptionController.a((x6_2) this.receiver, (WeakReference) arg);
            case 11:
                return com.ironsource.sdk.controller.v_2.a((com.ironsource.sdk.controller.v_2) this.receiver,
                        (com.ironsource.w8_2) arg);
            case 12:
                return com.moloco.sdk.internal.publisher.nativead.ui.c_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h_2) this.receiver,
                        (a_2.a_3.c_2) arg);
            case 13:
                return com.moloco.sdk.internal.publisher.w_2.a((com.moloco.sdk.internal.publisher.w_2) this.receiver,
                        ((Long) arg).longValue());
            case 14:
                return com.moloco.sdk.internal.services.bidtoken.c_2.a((com.moloco.sdk.internal.services.bidtoken.c_2) this.receiver,
                        (hl.z_2) arg);
            case 15:
                return B.a((b1.u_2) this.receiver, (d1.e_2) arg);
            case 16:
                return A.a((A) this.receiver, (String) arg);
            case 17:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2) this.receiver,
                        (HttpRequestRetryConfig) arg);
            case 18:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d_2) this.receiver,
                        (HttpRequestRetryConfig) arg);
            case 19:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2) this.receiver,
                        (List) arg);
            case 20:
                return c_2$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2) this.receiver,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) arg);
            case 21:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2) this.receiver,
                        (l0.k0_2) arg);
            case 22:
                // Ids 22, 23 and 24 reach three j.a overloads that are told apart only by the
                // receiver's cast type. Ids 22 and 24 both take a Context.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2) this.receiver,
                        (Context) arg);
            case 23:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2) this.receiver,
                        ((Boolean) arg).booleanValue());
            case 24:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2) this.receiver,
                        (Context) arg);
            case 25:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2) this.receiver,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2) arg);
            case 26:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) this.receiver, (Throwable) arg);
            case 27:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) this.receiver, (AppSetIdInfo) arg);
            case 28:
                return CachedFIdDataSource.a((CachedFIdDataSource) this.receiver, (Throwable) arg);
            // The default covers id 29 and any id outside 0 to 28, so an unexpected id ends here
            // and its receiver is cast to Bundle.
            default:
                return MaxAdRevenueListener.a((Bundle) this.receiver, (String) arg);
        }
    }
}
