// Stand-in for a capture callback under an invented name (its identity can't be told from the
// code): what app/dispatch2/PixelCopyCallback reports a finished pixel copy to.
package capture;

import android.graphics.Bitmap;

public interface BitmapCaptureCallback {
    void onCaptured(Bitmap bitmap);

    void onFailed();
}
