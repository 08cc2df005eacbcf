/*
 * Holds static state shared across the ad runtime: a tracker sink, a connection config, a shared
 * store and an initialized flag. It also builds MediaCacheStore instances from a file cache
 * manager.
 */
package app.render2;

import app.mediacache.CacheLambda;
import app.mediacache.FileCacheManager;
import app.subtitle.ConnectionConfig;

import coroutines.CoroutineLauncher;

import adcore.AdHost;

import tracking.TrackerSink;

import storage.SharedStore;

import java.util.concurrent.atomic.AtomicBoolean;

import adunit.MediaCacheStore;

import ads.banner.SchedulerProvider;

import util.FileUtilsKt;

/**
 * 광고 런타임 공유 상태
 */
public abstract  class AdRuntime {

    /**
     * Volatile, so a tracker assigned on one thread is seen by readers on other threads; the other
     * mutable static fields here are not volatile.
     */
    public volatile static TrackerSink sharedTracker;

    public static ConnectionConfig sharedConfig;

    public static SharedStore sharedStore;

    public static final AtomicBoolean initialized = new AtomicBoolean(false);


    /**
     * Each call builds a new scope from a new job plus the current host dispatcher, so two stores
     * created here never share a job.
     */
    public static MediaCacheStore createAdUnit(FileCacheManager nm) {
        CacheLambda netInfo = new CacheLambda(nm, 3);
        return new MediaCacheStore(netInfo,
                CoroutineLauncher.createScope(FileUtilsKt.plus(CoroutineLauncher.newJob(), AdHost.current.dispatcher())),
                SchedulerProvider.INSTANCE);
    }
}
