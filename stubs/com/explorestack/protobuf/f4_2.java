// Stand-in for the BidMachine SDK's repackaged protobuf message builder base under its obfuscated
// name (the SDK's core is not here): the builders of the SDK's messages extend it.
package com.explorestack.protobuf;

public abstract class f4_2 {
}
