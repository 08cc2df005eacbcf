// Stand-in for the Json instance of kotlinx-serialization-json as an older version that the app's shrinker left (obfuscated; the served
// version's configuration takes other arguments and its Json implementation is internal).
package vn;

import kotlinx.serialization.modules.SerializersModule;

public class o_2 {
    public final h_2 a;
    public final SerializersModule b;

    public o_2(h_2 configuration, SerializersModule module) {
        a = configuration;
        b = module;
    }
}
