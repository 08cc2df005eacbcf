// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch2/TaskDispatcher runs.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.media.core.config.models.AdConfig;

public class qq {
    public static void a(AdConfig.WebAssetCacheConfig config, qq owner, Context context) {
    }
}
