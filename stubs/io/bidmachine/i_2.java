// Stand-in for an obfuscated BidMachine SDK interface that BidMachineAdHolder implements; it has
// no called member.
package io.bidmachine;

public interface i_2 {
}
