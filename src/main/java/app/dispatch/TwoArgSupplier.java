/*
 * Defers a call on an m1_2 and a q1_2 pair, chosen by index, behind Kotlin's Function0.
 */
package app.dispatch;

import com.chartboost.sdk.impl.be_2;
import com.chartboost.sdk.impl.m1_2;
import com.chartboost.sdk.impl.q1_2;
import com.chartboost.sdk.impl.tk_2;

import kotlin.jvm.functions.Function0;

public final class TwoArgSupplier implements Function0 {
   // Selects which function invoke calls.
   public final int caseIndex;
   public final m1_2 first;
   public final q1_2 second;

   public TwoArgSupplier(m1_2 first, q1_2 second, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Index 0 calls be_2.a and any other value calls tk_2.a. Both receive first and then second,
      // in the same order.
      switch (this.caseIndex) {
         case 0:
            return be_2.a(this.first, this.second);
         default:
            return tk_2.a(this.first, this.second);
      }
   }
}
