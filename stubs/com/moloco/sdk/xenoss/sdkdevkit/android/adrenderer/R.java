// Stand-in for the ad renderer kit's own R class (its library build would make it): the ids point
// at the app's placeholder drawables.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class R {
  public static final class drawable {
    public static final int ic_round_skip_next_24 = com.unicornstudio.cashparty.slots.casino.vegas.free.R.drawable.ic_round_skip_next_24;
  }
}
