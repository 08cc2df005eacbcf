/*
 * Defers a call on an s1_2 container and an o7_2 component. The two-argument constructor always
 * selects case 1, while the three-argument one takes the index from the caller.
 */
package app.dispatch;

import com.chartboost.sdk.impl.o7_2;
import com.chartboost.sdk.impl.s1_2;

import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
   // Selects which function invoke calls.
   public final int caseIndex;
   public final s1_2 container;
   public final o7_2 component;

   /**
    * Fixes caseIndex at 1, so invoke passes the container before the component.
    */
   public PairSupplier(s1_2 container, o7_2 component) {
      this.caseIndex = 1;
      this.container = container;
      this.component = component;
   }

   public PairSupplier(o7_2 component, s1_2 container, int caseIndex) {
      this.caseIndex = caseIndex;
      this.component = component;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      // Case 0 and the default pass the component first, while case 1 passes the container first,
      // so the same name s1_2.a resolves to different overloads by argument type.
      switch (this.caseIndex) {
         case 0:
            return s1_2.a(this.component, this.container);
         case 1:
            return s1_2.a(this.container, this.component);
         default:
            return s1_2.b(this.component, this.container);
      }
   }
}
