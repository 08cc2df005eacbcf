// Stand-in for the Chartboost SDK's full-screen ad activity (an ad service, served by no registry
// here): the two obfuscated steps that the merged com.google.firebase.crashlytics.internal.a_2
// calls; no Chartboost ad is shown, so they do nothing and leave the insets as they come.
package com.chartboost.sdk.view;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.chartboost.sdk.impl.l_2;

public class FullscreenAdActivity extends Activity {
    public static void a(l_2 target) {
    }

    public static WindowInsetsCompat a(FullscreenAdActivity activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
