// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the factories of the SDK's video downloads that
// app/dispatch/DownloadSetupRunner and QuadFunction call.
package com.chartboost.sdk.impl;

import android.content.Context;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

public class t7 {
    public static Object a(Context context, DatabaseProvider databaseProvider, Cache cache, HttpDataSource.Factory dataSourceFactory, DownloadManager.Listener listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(x7_2 first, ak_2 second, DatabaseProvider databaseProvider, y3_2.b_2 third) {
        return kotlin.Unit.INSTANCE;
    }
}
