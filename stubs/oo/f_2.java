// Stand-in for Okio's zip entry (internal to the library, under an obfuscated name): the entry's
// path in the zip and its local header's offset, which io/bidmachine/DispatchingFunction0 (kind 13)
// indexes.
package oo;

import okio.Path;

public final class f_2 {
    public final Path a;
    public final long g;

    public f_2(Path a, long g) {
        this.a = a;
        this.g = g;
    }
}
