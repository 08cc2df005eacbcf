/*
 * A one-argument function that casts its argument to String and passes it, with the stored
 * Context, to one of three static calls picked by the variant fixed at construction.
 */
package adapters.clickthrough;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;

import kotlin.jvm.functions.Function1;

public final class SdkInitFunction implements Function1 {
  public final int variant;
  public final Context context;

  public SdkInitFunction(Context context, int variant) {
    this.variant = variant;
    this.context = context;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-String argument throws ClassCastException at the cast in any branch.
    switch (variant) {
      case 0:
        return com.chartboost.sdk.internal.clickthrough.b_2.a(this.context, (String) obj);
      case 1:
        return InMobiSdk.b(this.context, (String) obj);
      default:
        return InMobiSdk.a(this.context, (String) obj);
    }
  }
}
