// Stand-in for an obfuscated emoji2 internal that the emoji-metadata kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): a flatbuffer table, its
// field offsets read from its vtable.
package c3;

import java.nio.ByteBuffer;

public class n0_2 {
    public int b;
    public ByteBuffer e;

    public n0_2(ByteBuffer buffer, int position) {
        e = buffer;
        b = position;
    }

    public int a(int field) {
        int vtable = b - e.getInt(b);
        return field < e.getShort(vtable) ? e.getShort(vtable + field) : 0;
    }
}
