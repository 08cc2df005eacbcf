/*
 * Binds an s1_2 container to a five-argument factory so it can be passed as Kotlin's Function5.
 * invoke supplies the container first, then forwards the five runtime arguments after casting
 * them.
 */
package app.dispatch;

import android.content.Context;
import android.view.SurfaceView;

import com.chartboost.sdk.impl.g1_2;
import com.chartboost.sdk.impl.k8_2;
import com.chartboost.sdk.impl.oi_2;
import com.chartboost.sdk.impl.s1_2;

public final class QuintFunction implements kotlin.jvm.functions.Function5 {
   // Selects which factory method of the container invoke calls.
   public final int caseIndex;
   public final s1_2 container;

   public QuintFunction(s1_2 container, int caseIndex) {
      this.caseIndex = caseIndex;
      this.container = container;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      // Both branches take the same argument types (Context, SurfaceView, g1_2, oi_2, k8_2) and
      // differ only in calling s1_2.a or s1_2.b. A null argument passes through the casts
      // unchanged.
      switch (this.caseIndex) {
         case 0:
            return s1_2.a(this.container, (Context)arg1, (SurfaceView)arg2, (g1_2)arg3, (oi_2)arg4, (k8_2)arg5);
         default:
            return s1_2.b(this.container, (Context)arg1, (SurfaceView)arg2, (g1_2)arg3, (oi_2)arg4, (k8_2)arg5);
      }
   }
}
