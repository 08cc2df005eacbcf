// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a paragraph's intrinsics: its text, measured
// with the platform's paint, and the resolved states it read.
package d2;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final String b;
    public final List<Object> c = new ArrayList<>();

    public c_2(String text, v1.s_2 style, List<?> annotations, List<?> placeholders, a2.f_2 fontResolver, h2.b_2 density) {
        b = text;
    }

    public float a(int kind) {
        Paint paint = new Paint();
        if (kind == 1) {
            return paint.measureText(b);
        }
        float widest = 0f;
        for (String word : b.split("\\s+")) {
            widest = Math.max(widest, paint.measureText(word));
        }
        return widest;
    }
}
