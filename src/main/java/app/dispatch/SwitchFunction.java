/*
 * Bundles seventeen one-argument function bodies behind the rm.e_2 interface. Each body closes
 * over two values captured at construction, first and second, plus the argument given to invoke.
 * Most branches cast all three and delegate to a static function. Two do their work inline: one
 * removes a pending callback, the other passes a failure on to two channels.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.impl.hg_2;
import com.chartboost.sdk.impl.hl_2;
import com.chartboost.sdk.impl.id;
import com.chartboost.sdk.impl.ok_2;
import com.chartboost.sdk.impl.q9;
import com.chartboost.sdk.impl.r9;
import com.chartboost.sdk.impl.t6_2;
import com.chartboost.sdk.impl.u7_2;
import com.chartboost.sdk.internal.Model.CBError;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Ej;
import com.inmobi.media.Hd;
import com.inmobi.media.Jg;
import com.inmobi.media.sm_2;
import com.inmobi.media.ub_2;
import com.moloco.sdk.common_adapter_internal.ScreenData;
import com.moloco.sdk.internal.publisher.I;
import com.moloco.sdk.internal.publisher.K;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.P;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.P$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.B;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.List;

import rm.a_2;

public final class SwitchFunction implements rm.e_2 {
   // Selects which of the bundled function bodies invoke runs.
   public final int caseIndex;
   public final Object second;
   public final Object first;

   /**
    * first and second are stored untyped; the runtime types they must have depend on caseIndex,
    * and they are checked only when invoke casts them.
    */
   public SwitchFunction(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      // caseIndex sets both the meaning of the captured values and the expected type of arg. For
      // example, index 1 expects first as a q9, second as a String and arg as an r9.
      switch (this.caseIndex) {
         case 0:
            return hg_2.a((id)this.first, (hl_2)this.second, (View)arg);
         case 1:
            return q9.a((q9)this.first, (String)this.second, (r9)arg);
         case 2:
            return u7_2.a((t6_2)this.first, (CBError)this.second, (ok_2.a_2)arg);
         case 3:
            // arg must be a non-null Boolean here, because unboxing null throws
            // NullPointerException.
            return I.a((K)this.first, (I)this.second, ((Boolean)arg).booleanValue());
         case 4:
            return P$b.a((P)this.first, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x_2)this.second,
                  (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2)arg);
         case 5:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m_2.a((a_2)this.first,
                  (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k_2)this.second,
                  (String)arg);
         case 6:
            return B.a((rm.e_2)this.first, (l0.x0_2)this.second,
                  (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2)arg);
         case 7:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a_2.a(
                  (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2)this.first,
                  (rm.e_2)this.second, (o1.k_2)arg);
         case 8:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c_2.a((rm.g_2)this.first,
                  (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2)this.second,
                  (Context)arg);
         case 9:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2.a(
                  (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2)this.first,
                  (ScreenData)this.second, (List)arg);
         case 10:
            // Case 10 ignores arg. It cancels the captured task through removeCallbacks on the
            // dispatcher's e field, then returns the shared cm.z_2.a value.
            dn.b_2 dispatcher = (dn.b_2)this.first;
            com.unity3d.services.core.properties.a_2 task = (com.unity3d.services.core.properties.a_2)this.second;
            dispatcher.e.removeCallbacks(task);
            return cm.z_2.a;
         case 11:
            // Cases 11 to 13 all pass the same Hd and InMobiNative. Which Hd.a overload runs is
            // set by the cast type of second: InMobiAdRequestStatus, AdMetaInfo or sm_2.
            return Hd.a((Hd)this.first, (InMobiAdRequestStatus)this.second, (InMobiNative)arg);
         case 12:
            return Hd.a((Hd)this.first, (AdMetaInfo)this.second, (InMobiNative)arg);
         case 13:
            return Hd.a((Hd)this.first, (sm_2)this.second, (InMobiNative)arg);
         case 14:
            return ub_2.a((ub_2)this.first, (Jg)this.second, (Ej)arg);
         case 15:
            // first must be an Integer, or null, which the cast lets through.
            return BuildersKt.m((Integer)this.first, (rm.e_2)this.second, (HttpRequestBuilder)arg);
         default:
            // In the default branch arg may be null. When it is, neither channel is touched.
            // Otherwise the cause goes to a on channel first, then on ownerChannel. Both paths
            // return cm.z_2.a.
            io.ktor.utils.io.m_2 channel = (io.ktor.utils.io.m_2)this.first;
            io.ktor.utils.io.m_2 ownerChannel = (io.ktor.utils.io.m_2)this.second;
            Throwable cause = (Throwable)arg;
            if (cause != null) {
               channel.a(cause);
               ownerChannel.a(cause);
            }

            return cm.z_2.a;
      }
   }
}
