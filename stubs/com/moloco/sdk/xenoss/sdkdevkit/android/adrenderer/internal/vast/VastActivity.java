// Stand-in for the Moloco SDK's VAST activity (an ad service, served by no registry here): the
// obfuscated step that the merged com.google.firebase.crashlytics.internal.a_2 hands an activity
// result to; no Moloco ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public class VastActivity extends Activity {
    public static void a(VastActivity activity, ActivityResult result) {
    }
}
