// Stand-in for the JSON builder of kotlinx-serialization-json as an older version that the app's shrinker left (obfuscated; the served
// version's configuration takes other arguments and its Json implementation is internal).
package vn;

import kotlinx.serialization.modules.SerializersModule;

public final class f_2 {
    public boolean a, b, c, d, e;
    public String f;
    public boolean g;
    public String h;
    public boolean i, j;
    public SerializersModule k;
}
