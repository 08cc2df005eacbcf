// Stand-in for an obfuscated interface of the protobuf runtime that the BidMachine SDK repackages
// (not served by a registry): a list of strings, as a message's repeated string field gives it.
package com.explorestack.protobuf;

import java.util.List;

public interface k7_2 extends List<String> {
}
