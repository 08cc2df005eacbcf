// Stand-in for an ad SDK's image load callbacks under an invented name (the SDK is not here): a
// decoded bitmap handed on, and the request's completion.
package adutil;

import android.graphics.Bitmap;

public interface EventCallback extends Runnable {
    void dispatchBitmap(Bitmap bitmap);
}
