/*
 * Defers one of thirty single-argument calls that each receive the stored target, through rm.a_2's
 * no-argument invoke. target is typed Object, and the runtime type it must have depends on the
 * index. Most branches call a static function on the target's own class. Some pass the target to a
 * different class, and one calls an instance method instead. The index and target never change
 * after construction, so repeated invokes repeat the same call.
 */
package app.dispatch;

import com.chartboost.sdk.impl.be_2;
import com.chartboost.sdk.impl.ef_2;
import com.chartboost.sdk.impl.f4_2;
import com.chartboost.sdk.impl.gg_2;
import com.chartboost.sdk.impl.i2_2;
import com.chartboost.sdk.impl.j2_2;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.m3_2;
import com.chartboost.sdk.impl.md;
import com.chartboost.sdk.impl.p6_2;
import com.chartboost.sdk.impl.pd;
import com.chartboost.sdk.impl.pg_2;
import com.chartboost.sdk.impl.qf_2;
import com.chartboost.sdk.impl.qk_2;
import com.chartboost.sdk.impl.s7_2;
import com.chartboost.sdk.impl.v7_2;
import com.chartboost.sdk.impl.x5_2;
import com.chartboost.sdk.impl.y3_2;
import com.chartboost.sdk.impl.ye_2;
import com.chartboost.sdk.impl.ze_2;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.G;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H;

import rm.a_2;

public final class UnarySupplier implements a_2 {
   // Selects which function invoke calls with the target.
   public final int caseIndex;
   public final Object target;

   /**
    * Nothing checks that target matches caseIndex at construction; a mismatch appears only as a
    * ClassCastException when invoke runs.
    */
   public UnarySupplier(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The cast type and the called class can differ. For example, index 8 casts target to qf_2
      // but calls kk_2.a, index 9 casts to qk_2 and calls m3_2.a, and index 10 casts to m3_2
      // itself.
      switch (this.caseIndex) {
         case 0:
            return be_2.a((be_2)this.target);
         case 1:
            return ef_2.a((ef_2)this.target);
         case 2:
            return com.chartboost.sdk.impl.f_2.a((com.chartboost.sdk.impl.f_2)this.target);
         case 3:
            return f4_2.a((f4_2)this.target);
         case 4:
            return gg_2.a((gg_2)this.target);
         case 5:
            return com.chartboost.sdk.impl.i_2.a((com.chartboost.sdk.impl.i_2)this.target);
         case 6:
            return i2_2.c((i2_2)this.target);
         case 7:
            return j2_2.a((j2_2)this.target);
         case 8:
            return kk_2.a((qf_2)this.target);
         case 9:
            return m3_2.a((qk_2)this.target);
         case 10:
            return m3_2.b((m3_2)this.target);
         case 11:
            // This is the only branch that calls an instance method, b, on the target rather than
            // a static helper.
            return ((md)this.target).b();
         case 12:
            return p6_2.b((p6_2)this.target);
         case 13:
            return pd.a((pd)this.target);
         case 14:
            return pg_2.a((com.chartboost.sdk.impl.q1_2)this.target);
         case 15:
            return com.chartboost.sdk.impl.s1_2.a((ye_2)this.target);
         case 16:
            return v7_2.a((s7_2)this.target);
         case 17:
            return x5_2.a((x5_2)this.target);
         case 18:
            return y3_2.a((y3_2)this.target);
         case 19:
            return ze_2.a((ze_2)this.target);
         case 20:
            return com.moloco.sdk.acm.services.g_2.a((com.moloco.sdk.acm.services.g_2)this.target);
         case 21:
            return MolocoLogger.b_2.a((MolocoLogger.b_2)this.target);
         case 22:
            return com.moloco.sdk.internal.b_2.a((com.moloco.sdk.internal.b_2)this.target);
         case 23:
            return com.moloco.sdk.internal.ilrd.a_2.a((com.moloco.sdk.internal.ilrd.a_2)this.target);
         case 24:
            // Cases 24 and 25 both call nativead.d_2.a but cast target to different types, so
            // different overloads run.
            return com.moloco.sdk.internal.publisher.nativead.d_2.a((com.moloco.sdk.internal.ortb.model.e_2)this.target);
         case 25:
            return com.moloco.sdk.internal.publisher.nativead.d_2.a((com.moloco.sdk.internal.publisher.nativead.d_2)this.target);
         case 26:
            return com.moloco.sdk.internal.publisher.nativead.model.d_2.a((com.moloco.sdk.internal.publisher.nativead.model.d_2)this.target);
         case 27:
            return com.moloco.sdk.internal.services.i_2.a((com.moloco.sdk.internal.services.i_2)this.target);
         case 28:
            return G.d((G)this.target);
         // Index 29 and every unlisted value reach H.g, which needs target to be an H.
         default:
            return H.g((H)this.target);
      }
   }
}
