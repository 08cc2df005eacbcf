// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// viewability rules of a rendering config. Its rule messages are not read by any built file; they
// stay plain objects.
package io.bidmachine.protobuf.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ViewabilityConfiguration {
    private static final ViewabilityConfiguration DEFAULT = new ViewabilityConfiguration();

    public final List<Object> rules = new ArrayList<>();

    public static ViewabilityConfiguration getDefaultInstance() {
        return DEFAULT;
    }

    public List<Object> getRulesList() {
        return rules;
    }
}
