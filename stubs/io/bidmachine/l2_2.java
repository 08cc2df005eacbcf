// Stand-in for an obfuscated BidMachine SDK listener of the network initialisation state (the
// SDK's core is not here); no member of it is called.
package io.bidmachine;

public interface l2_2 {
}
