// Stand-in for an obfuscated InMobi SDK internal (the SDK is not served; its identity can't be
// told): only the click handler that a branch of app/coroutines2/ActionClickListener calls.
package com.inmobi.media;

import android.view.View;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class hl_2 {
    public static void a(hl_2 target, Image image, View view) {
    }
}
