// Stand-in for Okio's zip file system (its constructor is internal to the library), which
// io/bidmachine/DispatchingFunction0 (kind 13) makes of a jar on the class path and its entries.
package no;

import java.util.Map;

import okio.FileSystem;
import okio.Path;

public final class l0_2 {
    public final Path a;
    public final FileSystem b;
    public final Map<Path, oo.f_2> c;

    public l0_2(Path a, FileSystem b, Map<Path, oo.f_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
