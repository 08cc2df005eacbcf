// Stand-in for an ad SDK's loaded image under an invented name (the SDK is not here): its source,
// its bitmap and what runs when it is released.
package imageload;

import android.graphics.Bitmap;

import imagesource.ImageSource;

public class ImageLoadItem {
    public final ImageSource source;
    public final Bitmap bitmap;
    public final Runnable release;

    public ImageLoadItem(ImageSource source, Bitmap bitmap, Runnable release) {
        this.source = source;
        this.bitmap = bitmap;
        this.release = release;
    }
}
