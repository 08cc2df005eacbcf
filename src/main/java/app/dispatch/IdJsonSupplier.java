/*
 * Defers one of eleven static calls that each take the same id target and JSONObject. The
 * constructor stores both values with a case index, and invoke later runs the chosen call and
 * returns its result unchanged. Nothing runs until invoke is called, and each call repeats the
 * work because no result is kept.
 */
package app.dispatch;

import com.chartboost.sdk.impl.id;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class IdJsonSupplier implements Function0 {
   // Selects which function invoke calls.
   public final int caseIndex;
   public final JSONObject json;
   public final id target;

   /**
    * The parameter order is target, json, then caseIndex, which differs from the other suppliers
    * here, so callers must keep the index last.
    */
   public IdJsonSupplier(id target, JSONObject json, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.json = json;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 9 map to fixed calls; 10 and any out-of-range value reach id.b. For example,
      // caseIndex 3 calls id.i with target and json.
      switch (this.caseIndex) {
         case 0:
            return id.k(this.target, this.json);
         case 1:
            return id.j(this.target, this.json);
         case 2:
            return id.a(this.target, this.json);
         case 3:
            return id.i(this.target, this.json);
         case 4:
            return id.h(this.target, this.json);
         case 5:
            return id.g(this.target, this.json);
         case 6:
            return id.f(this.target, this.json);
         case 7:
            return id.e(this.target, this.json);
         case 8:
            return id.d(this.target, this.json);
         case 9:
            return id.c(this.target, this.json);
         default:
            return id.b(this.target, this.json);
      }
   }
}
