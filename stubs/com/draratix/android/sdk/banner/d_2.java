// Stand-in for an obfuscated DraraTix SDK internal (the ad network's SDK is not here): the banner
// step that kind 2 of ad/internal/SignalCollectionTask makes for a banner view in its context.
package com.draratix.android.sdk.banner;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final DraraTixBannerView b;

    public d_2(Context a, DraraTixBannerView b) {
        this.a = a;
        this.b = b;
    }
}
