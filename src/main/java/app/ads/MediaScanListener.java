/*
 * Callback for a media scan that only logs the scanned path under the SaveImageManager tag; the
 * Uri is ignored.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        DraraTixLog.d("SaveImageManager", "Scanned media file: -> " + path);
    }
}
