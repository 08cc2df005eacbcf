/*
 * Adapts one of two four-argument static functions to Kotlin's Function4, so it can be passed
 * where a four-argument lambda is expected. The arguments arrive as Object and are cast only
 * inside invoke.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ak_2;
import com.chartboost.sdk.impl.k8_2;
import com.chartboost.sdk.impl.s1_2;
import com.chartboost.sdk.impl.t7;
import com.chartboost.sdk.impl.wj_2;
import com.chartboost.sdk.impl.x7_2;
import com.chartboost.sdk.impl.y3_2;
import com.chartboost.sdk.impl.yj;
import com.google.android.exoplayer2.database.DatabaseProvider;

public final class QuadFunction implements kotlin.jvm.functions.Function4 {
   // Selects which function invoke calls.
   public final int caseIndex;

   public QuadFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      // Case 0 expects wj_2, yj.b_2, a CoroutineDispatcher and k8_2, in that order. Any other
      // index expects x7_2, ak_2, an ExoPlayer DatabaseProvider and y3_2.b_2. An argument of the
      // wrong type throws ClassCastException before the call is made.
      switch (this.caseIndex) {
         case 0:
            return s1_2.a((wj_2)arg1, (yj.b_2)arg2, (kotlinx.coroutines.CoroutineDispatcher)arg3, (k8_2)arg4);
         default:
            return t7.a((x7_2)arg1, (ak_2)arg2, (DatabaseProvider)arg3, (y3_2.b_2)arg4);
      }
   }
}
