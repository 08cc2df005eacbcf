package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an ad's image by its URL (a file, content or web address); none when it can't be read.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static Bitmap load(Context context, String url) {
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(url))) {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            try (InputStream stream = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(stream);
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
