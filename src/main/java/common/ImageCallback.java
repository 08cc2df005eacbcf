package common;

import android.graphics.Bitmap;

/**
 * Hears an image that was loaded for an ad, or none.
 */
public interface ImageCallback {
    void onImageLoaded(Bitmap bitmap);
}
