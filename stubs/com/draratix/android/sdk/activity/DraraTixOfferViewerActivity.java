// Stand-in for the DraraTix ad SDK's offer viewer screen (the SDK is not served).
package com.draratix.android.sdk.activity;

import android.app.Activity;

public class DraraTixOfferViewerActivity extends Activity {
}
