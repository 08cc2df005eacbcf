// Stand-in for the DraraTix ad SDK's no-offers screen (the SDK is not served).
package com.draratix.android.sdk.activity;

import android.app.Activity;

public class DraraTixNoOffersActivity extends Activity {

    public static int s;

    /** The screen's back dispatcher: d() goes back, which closes the screen. */
    public BackDispatcher getOnBackPressedDispatcher() {
        return new BackDispatcher();
    }

    public final class BackDispatcher {
        public void d() {
            finish();
        }
    }
}
