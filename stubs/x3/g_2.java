// Stand-in for AndroidX ExifInterface as the app's shrinker left it (obfuscated, not served here):
// the rotation in degrees that an image's EXIF orientation gives, read with the platform's reader.
package x3;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public final class g_2 {
    private final ExifInterface exif;

    public g_2(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public int l() {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
