// Stand-in for the default Json of kotlinx-serialization-json as an older version that the app's shrinker left (obfuscated; the served
// version's configuration takes other arguments and its Json implementation is internal).
package vn;

import kotlinx.serialization.modules.SerializersModuleKt;

public final class c_2 {
    public static final o_2 d = new o_2(
            new h_2(false, false, false, false, false, true, "    ", false, false, "type"),
            SerializersModuleKt.getEmptySerializersModule());
}
