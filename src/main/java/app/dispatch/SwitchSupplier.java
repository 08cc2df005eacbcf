/*
 * Defers one of twenty-five single-argument static calls on an s1_2 container behind Kotlin's
 * Function0. The container and index are fixed at construction, and each invoke reaches the chosen
 * method again and returns its result directly.
 */
package app.dispatch;

import com.chartboost.sdk.impl.s1_2;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
   // Selects which factory method of the container invoke calls.
   public final int caseIndex;
   public final s1_2 container;

   /**
    * Both fields are final, so each distinct factory selection needs its own instance.
    */
   public SwitchSupplier(s1_2 container, int caseIndex) {
      this.caseIndex = caseIndex;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      // The indexes do not follow the letter order of the method names: 0 calls s1_2.f, 8 calls
      // s1_2.b and 9 calls s1_2.a. Cases 0 to 23 are listed, so 24 and any other value, negative
      // ones included, reach s1_2.j.
      switch (this.caseIndex) {
         case 0:
            return s1_2.f(this.container);
         case 1:
            return s1_2.p(this.container);
         case 2:
            return s1_2.i(this.container);
         case 3:
            return s1_2.n(this.container);
         case 4:
            return s1_2.x(this.container);
         case 5:
            return s1_2.g(this.container);
         case 6:
            return s1_2.y(this.container);
         case 7:
            return s1_2.w(this.container);
         case 8:
            return s1_2.b(this.container);
         case 9:
            return s1_2.a(this.container);
         case 10:
            return s1_2.m(this.container);
         case 11:
            return s1_2.k(this.container);
         case 12:
            return s1_2.c(this.container);
         case 13:
            return s1_2.o(this.container);
         case 14:
            return s1_2.u(this.container);
         case 15:
            return s1_2.v(this.container);
         case 16:
            return s1_2.t(this.container);
         case 17:
            return s1_2.r(this.container);
         case 18:
            return s1_2.d(this.container);
         case 19:
            return s1_2.h(this.container);
         case 20:
            return s1_2.e(this.container);
         case 21:
            return s1_2.s(this.container);
         case 22:
            return s1_2.q(this.container);
         case 23:
            return s1_2.l(this.container);
         default:
            return s1_2.j(this.container);
      }
   }
}
