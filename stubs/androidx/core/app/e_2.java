// Stand-in for an obfuscated BidMachine SDK helper that R8 put in this package (the SDK's core is
// not here): it fills the SDK core's tracked events with the init response's events, each type
// with its URL.
package androidx.core.app;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.InitResponse;

import java.util.List;
import java.util.Map;

public final class e_2 {
    private e_2() {
    }

    public static void R(Map<TrackEventType, Object> events, List<InitResponse.Event> eventList) {
        for (InitResponse.Event event : eventList) {
            events.put(event.getType(), event.getUrl());
        }
    }
}
