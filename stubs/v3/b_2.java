// Stand-in for an obfuscated emoji2 internal that the emoji-metadata kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): the metadata list, the root table of
// the emoji font's metadata.
package v3;

import java.nio.ByteBuffer;

public class b_2 extends c3.n0_2 {
    public b_2(ByteBuffer buffer) {
        super(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }
}
