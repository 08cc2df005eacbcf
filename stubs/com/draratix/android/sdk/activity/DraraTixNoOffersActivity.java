// Stand-in for the DraraTix ad SDK's no-offers screen (the SDK is not served).
package com.draratix.android.sdk.activity;

import android.app.Activity;

public class DraraTixNoOffersActivity extends Activity {
}
