package cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ad.process.Thumbnail;

import app.render2.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ad's image loader: loads run in its scope and read each image from its URL.
 */
public class MediaCacheStore implements ImageLoader {
    public final CoroutineScope scope;

    public MediaCacheStore(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * The decoded image, or null when it can't be read or decoded.
     */
    public Bitmap load(Thumbnail thumbnail) {
        try (InputStream stream = new URL(thumbnail.url).openStream()) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
