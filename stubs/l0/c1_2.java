// Stand-in for an obfuscated Compose runtime internal (library-internal, under an obfuscated name):
// the group whose key infos io/bidmachine/DispatchingFunction0 (kind 3) groups by key.
package l0;

import java.util.List;

public final class c1_2 {
    public final List<?> a;

    public c1_2(List<?> a) {
        this.a = a;
    }
}
