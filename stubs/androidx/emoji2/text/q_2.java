// Stand-in for an obfuscated emoji2 internal that the emoji-metadata kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): a node of the emoji trie, which keeps
// the emoji put into it with its code point range.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final List<Object[]> a;

    public q_2(int capacity) {
        a = new ArrayList<>(capacity);
    }

    public void a(m_2 emoji, int start, int end) {
        a.add(new Object[] {emoji, start, end});
    }
}
