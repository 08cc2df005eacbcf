// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a cue: text or bitmap, its position and size.
package i4;

import android.graphics.Bitmap;
import android.text.Layout;

public class b_2 {
    public final CharSequence a;
    public final Bitmap d;
    public final float e;
    public final float h;
    public final float l;
    public final float m;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        a = text;
        d = bitmap;
        e = line;
        h = position;
        l = size;
        m = bitmapHeight;
    }
}
