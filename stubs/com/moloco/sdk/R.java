// Stand-in for the Moloco SDK's own R class (its library build would make it): the ids point at
// the app's resources, as a library's R does once merged into an app.
package com.moloco.sdk;

public final class R {
  public static final class bool {
    public static final int isTablet = com.unicornstudio.cashparty.slots.casino.vegas.free.R.bool.isTablet;
  }

  public static final class drawable {
    public static final int moloco_twotone_pause_24 = com.unicornstudio.cashparty.slots.casino.vegas.free.R.drawable.moloco_twotone_pause_24;
    public static final int moloco_twotone_play_arrow_24 = com.unicornstudio.cashparty.slots.casino.vegas.free.R.drawable.moloco_twotone_play_arrow_24;
  }
}
