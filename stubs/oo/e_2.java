// Stand-in for Okio's class-path file system (internal to the library, under an obfuscated name):
// the class loader and the system file system whose roots io/bidmachine/DispatchingFunction0
// (kind 13) lists, and the root path of a jar.
package oo;

import okio.FileSystem;
import okio.Path;

public final class e_2 {
    public static final Path e = Path.get("/");

    public final ClassLoader b;
    public final FileSystem c;

    public e_2(ClassLoader b, FileSystem c) {
        this.b = b;
        this.c = c;
    }
}
