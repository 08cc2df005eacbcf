package ads.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * The colours of the ad player's controls, and its images: the built-in ones by name (the first
 * commit holds none) and those that the rendering config gives as Base64.
 */
public final class PlayerIcons {
    public static final int translucentBlack = 0x99000000;
    public static final int translucentWhite = 0xCCFFFFFF;
    public static final Map<String, String> iconsByName = new HashMap<>();

    private PlayerIcons() {
    }

    /**
     * The image that Base64 text holds, or null for null text or text that is no image.
     */
    public static Bitmap decodeBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
