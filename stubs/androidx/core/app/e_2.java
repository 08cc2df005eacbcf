// Stand-in for obfuscated names that R8 put in this package (their identity can't be told from the
// code): a BidMachine SDK helper that fills the SDK core's tracked events with the init response's
// events, each type with its URL; and the step that app/dispatch2/TaskDispatcher runs on an image
// URL before loading it (the URL goes on as it is).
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

    public static String D(String url) {
        return url;
    }

    // The semantics that a Compose node carries itself, and those that its wrapper finds on it
    // (app/util/SharedUtils's node search).
    public static nodes.SampleInfo H(nodes.MediaSample node) {
        return node.info;
    }

    public static tracks.TrackHandle I(nodes.MediaSample node) {
        return node.handle;
    }
}
