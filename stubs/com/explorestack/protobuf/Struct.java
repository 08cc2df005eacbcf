// Stand-in for the BidMachine SDK's repackaged protobuf Struct (the SDK's core is not here): named
// values.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    @Override
    public String toString() {
        return fields.toString();
    }
}
