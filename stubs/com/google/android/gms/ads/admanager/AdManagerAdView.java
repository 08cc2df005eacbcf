// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an Ad Manager banner
// view. b is the SDK's obfuscated static field that the adapter reads to see the class is there.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public static int b;

    public AdManagerAdView(Context context) {
        super(context);
    }
}
