// Stand-in for an obfuscated BidMachine SDK interface (the SDK's core is not here): an ad request
// that waits for an auction's result.
package io.bidmachine;

public interface j1_2 {
}
