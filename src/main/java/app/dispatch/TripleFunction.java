/*
 * Adapts eight three-argument static functions to the rm.h_2 interface. The functions come from
 * the Chartboost, ironSource, Moloco and Ktor imports. An instance holds only the case index, and
 * each branch casts the untyped arguments to the types its target function needs.
 */
package app.dispatch;

import android.content.Context;

import com.chartboost.sdk.impl.g1_2;
import com.chartboost.sdk.impl.hk_2;
import com.chartboost.sdk.impl.oi_2;
import com.chartboost.sdk.impl.s1_2;
import com.ironsource.mediationsdk.s_2;
import com.moloco.sdk.internal.publisher.nativead.ui.f_2;
import com.moloco.sdk.internal.publisher.nativead.ui.g_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m_2;
import com.unity3d.mediation.LevelPlay;

import flow.core.l_2;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

public final class TripleFunction implements rm.h_2 {
   // Selects which function invoke calls.
   public final int caseIndex;

   public TripleFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Cases 2 and 3 expect the same types (Context, l_2, l_2) and differ only in calling f_2.a
      // or g_2.a. Cases 5 and the default both take a retry context, an HttpRequest and an
      // HttpResponse, calling f or c. Case 6 takes an HttpRequestBuilder and a Throwable instead.
      switch (this.caseIndex) {
         case 0:
            return s1_2.a((g1_2)arg1, (hk_2.b_2)arg2, (oi_2)arg3);
         case 1:
            return s_2.b((LevelPlay.AdFormat)arg1, (Integer)arg2, (String)arg3);
         case 2:
            return f_2.a((Context)arg1, (l_2)arg2, (l_2)arg3);
         case 3:
            return g_2.a((Context)arg1, (l_2)arg2, (l_2)arg3);
         case 4:
            return m_2.a((String)arg1, (String)arg2, (String)arg3);
         case 5:
            return HttpRequestRetryConfig.f((HttpRetryShouldRetryContext)arg1, (HttpRequest)arg2, (HttpResponse)arg3);
         case 6:
            return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext)arg1, (HttpRequestBuilder)arg2, (Throwable)arg3);
         default:
            return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext)arg1, (HttpRequest)arg2, (HttpResponse)arg3);
      }
   }
}
