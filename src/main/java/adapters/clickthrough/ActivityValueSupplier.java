/*
 * A no-argument function whose variant, fixed at construction, picks which of three static
 * accessors on EmbeddedBrowserActivity it calls with the stored activity and returns.
 */
package adapters.clickthrough;

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity;

public final class ActivityValueSupplier implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final EmbeddedBrowserActivity activity;

  public ActivityValueSupplier(EmbeddedBrowserActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return EmbeddedBrowserActivity.b(this.activity);
      case 1:
        return EmbeddedBrowserActivity.a(this.activity);
      // Every variant other than 0 and 1 lands here, so out-of-range values are never rejected.
      default:
        return EmbeddedBrowserActivity.c(this.activity);
    }
  }
}
