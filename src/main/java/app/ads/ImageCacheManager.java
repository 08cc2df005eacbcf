package app.ads;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's image cache: bitmaps by key in memory, as soft references the collector may clear,
 * and their files in the app's cache directory.
 */
public final class ImageCacheManager {
    public final Context appContext;
    public final ConcurrentHashMap<String, SoftReference<Bitmap>> memoryCache = new ConcurrentHashMap<>();

    public ImageCacheManager(Context appContext) {
        this.appContext = appContext;
    }
}
