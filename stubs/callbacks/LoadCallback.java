// Stand-in for a BidMachine SDK callback under an invented name (the SDK's core is not here): the
// end of a load, or the bitmap that an image load gives.
package callbacks;

import android.graphics.Bitmap;

public interface LoadCallback {
    void onFinished();

    void onBitmapLoaded(Bitmap bitmap);
}
