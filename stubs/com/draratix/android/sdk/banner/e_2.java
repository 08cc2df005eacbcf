// Stand-in for the DraraTix ad SDK's banner listener holder under an obfuscated name (the SDK is
// not served): its banner view, and a() for the banner's user leaving the app.
package com.draratix.android.sdk.banner;

public class e_2 {
    public final DraraTixBannerView a;

    public e_2(DraraTixBannerView a) {
        this.a = a;
    }

    /** The user left the app from the banner: its listener is told. */
    public void a() {
        DraraTixBannerListener listener = a.getListener();
        if (listener != null) {
            listener.onAdLeftApplication(a);
        }
    }
}
