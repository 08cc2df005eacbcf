// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the SDK's state; n.b is the
// vendor id (BMIFV) of the current session.
package io.bidmachine;

public class v1_2 {
    public final Identifiers n = new Identifiers();

    public static final class Identifiers {
        public volatile String b;
    }
}
