/*
 * Adapts t7.a to a five-argument function and returns its result. invoke casts its arguments, in
 * order, to an Android Context, a DatabaseProvider, a Cache, an HttpDataSource.Factory and a
 * DownloadManager.Listener. Passing them in any other order throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;

import com.chartboost.sdk.impl.t7;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import kotlin.jvm.functions.Function5;

public final class DownloadSetupRunner implements Function5 {

    @Override
    public final Object invoke(Object context, Object databaseProvider, Object cache, Object dataSourceFactory, Object listener) {
        return t7.a((Context) context, (DatabaseProvider) databaseProvider, (Cache) cache, (HttpDataSource.Factory) dataSourceFactory, (DownloadManager.Listener) listener);
    }
}
