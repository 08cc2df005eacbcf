/*
 * Wraps a deferred call as a no-argument Kotlin function: invoke passes the stored target and flag
 * to one of two static functions, and caseIndex decides which one.
 */
package app.dispatch;

import com.chartboost.sdk.impl.i2_2;
import com.inmobi.media.ej_2;

import kotlin.jvm.functions.Function0;

public final class BoolSupplier implements Function0 {
   // Selects which function invoke calls.
   public final int caseIndex;
   public final boolean flag;
   public final Object target;

   public BoolSupplier(int caseIndex, Object target, boolean flag) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      // Only index 0 reaches i2_2.a; any other value, negative ones included, falls to the
      // default, which needs target to be an ej_2 or the cast throws ClassCastException.
      switch (this.caseIndex) {
         case 0:
            return i2_2.a((i2_2)this.target, this.flag);
         default:
            return ej_2.a((ej_2)this.target, this.flag);
      }
   }
}
