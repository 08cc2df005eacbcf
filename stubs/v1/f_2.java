// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the lazy max (1) or min (0) intrinsic width
// of the paragraphs that the holder keeps.
package v1;

import java.util.List;

import app.ads.MultiRoleHolder;
import kotlin.jvm.functions.Function0;

public class f_2 implements Function0<Float> {
    private final MultiRoleHolder holder;
    private final int kind;

    public f_2(MultiRoleHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        float width = 0f;
        for (Object paragraph : (List<?>) holder.extra) {
            float own = ((h_2) paragraph).a.a(kind);
            width = Math.max(width, own);
        }
        return width;
    }
}
