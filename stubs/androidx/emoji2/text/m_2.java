// Stand-in for an obfuscated emoji2 internal that the emoji-metadata kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): the i-th emoji of the metadata list
// that the holder keeps.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import app.ads.MultiRoleHolder;
import c3.n0_2;

public class m_2 {
    public final MultiRoleHolder a;
    public final int c;

    public m_2(MultiRoleHolder repo, int index) {
        a = repo;
        c = index;
    }

    public n0_2 b() {
        n0_2 list = (n0_2) a.primary;
        ByteBuffer buffer = list.e;
        int vectorPosition = list.a(6) + list.b;
        int element = buffer.getInt(vectorPosition) + vectorPosition + 4 + c * 4;
        return new n0_2(buffer, buffer.getInt(element) + element);
    }
}
