/*
 * Holds nothing but a case index, and on invoke calls one of thirty static no-argument functions
 * spread over the imported classes, returning their result unchanged. Because no other state is
 * captured, one instance can be shared and invoked repeatedly, and each invoke reaches the static
 * function again rather than caching a value. The index is the only thing that tells instances
 * apart, so callers that build a supplier for a given factory must use the matching number.
 */
package app.dispatch;

import com.chartboost.sdk.impl.be_2;
import com.chartboost.sdk.impl.bh_2;
import com.chartboost.sdk.impl.d2_2;
import com.chartboost.sdk.impl.d5_2;
import com.chartboost.sdk.impl.e6_2;
import com.chartboost.sdk.impl.ei_2;
import com.chartboost.sdk.impl.fg_2;
import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.i2_2;
import com.chartboost.sdk.impl.i6_2;
import com.chartboost.sdk.impl.id;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.l0_2;
import com.chartboost.sdk.impl.l9_2;
import com.chartboost.sdk.impl.le;
import com.chartboost.sdk.impl.mk_2;
import com.chartboost.sdk.impl.p7_2;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0 {
   // Selects which factory invoke calls.
   public final int caseIndex;

   /**
    * The index is not checked; a value with no matching case quietly selects the default branch
    * instead of failing.
    */
   public NoArgSupplier(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      // Several classes provide more than one entry, so neighbouring indexes can reach the same
      // class: 3 and 4 call into d5_2, 13 to 15 into k_2, 18 to 20 into l0_2, and 16 and 17 into
      // kk_2. Index 28 selects p7_2.d, while 29 and any unlisted value select p7_2.c.
      switch (this.caseIndex) {
         case 0:
            return be_2.d();
         case 1:
            return bh_2.b();
         case 2:
            return d2_2.h();
         case 3:
            return d5_2.a();
         case 4:
            return d5_2.b();
         case 5:
            return e6_2.e();
         case 6:
            return e6_2.l();
         case 7:
            return ei_2.a();
         case 8:
            return fg_2.h();
         case 9:
            return gl_2.F();
         case 10:
            return i2_2.d();
         case 11:
            return i6_2.b();
         case 12:
            return id.b();
         case 13:
            return com.chartboost.sdk.impl.k_2.c();
         case 14:
            return com.chartboost.sdk.impl.k_2.b();
         case 15:
            return com.chartboost.sdk.impl.k_2.a();
         case 16:
            return kk_2.Y();
         case 17:
            return kk_2.F();
         case 18:
            return l0_2.s();
         case 19:
            return l0_2.t();
         case 20:
            return l0_2.u();
         case 21:
            return l9_2.F();
         case 22:
            return le.a();
         case 23:
            return mk_2.a();
         case 24:
            return mk_2.f();
         case 25:
            return com.chartboost.sdk.impl.n1_2.l();
         case 26:
            return com.chartboost.sdk.impl.n1_2.p();
         case 27:
            return com.chartboost.sdk.impl.n1_2.m();
         case 28:
            return p7_2.d();
         default:
            return p7_2.c();
      }
   }
}
