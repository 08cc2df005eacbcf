/*
 * Defers one of sixteen static calls on an id target behind Kotlin's no-argument Function0. The
 * index and target are fixed at construction, and each invoke makes the chosen call again and
 * returns its result as is.
 */
package app.dispatch;

import com.chartboost.sdk.impl.id;

import kotlin.jvm.functions.Function0;

public final class IdSupplier implements Function0 {
   // Selects which function invoke calls.
   public final int caseIndex;
   public final id target;

   public IdSupplier(id target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The indexes do not follow the letter order of the method names: 0 calls id.l and 6 calls
      // id.a. Only indexes 0 to 14 are listed, so 15 and every other value, negative ones
      // included, reach id.p.
      switch (this.caseIndex) {
         case 0:
            return id.l(this.target);
         case 1:
            return id.k(this.target);
         case 2:
            return id.o(this.target);
         case 3:
            return id.n(this.target);
         case 4:
            return id.m(this.target);
         case 5:
            return id.f(this.target);
         case 6:
            return id.a(this.target);
         case 7:
            return id.c(this.target);
         case 8:
            return id.j(this.target);
         case 9:
            return id.i(this.target);
         case 10:
            return id.h(this.target);
         case 11:
            return id.g(this.target);
         case 12:
            return id.e(this.target);
         case 13:
            return id.d(this.target);
         case 14:
            return id.b(this.target);
         default:
            return id.p(this.target);
      }
   }
}
