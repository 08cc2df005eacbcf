// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// init response's event configuration (URL, actions, context).
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Struct;

import java.util.ArrayList;
import java.util.List;

public final class AdExtension {
    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT_INSTANCE = new EventConfiguration("", new ArrayList<>(), null);

        private final String url;
        private final List<Integer> actions;
        private final Struct context;

        public EventConfiguration(String url, List<Integer> actions, Struct context) {
            this.url = url;
            this.actions = actions;
            this.context = context;
        }

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getUrl() {
            return url;
        }

        public List<Integer> getActionsList() {
            return actions;
        }

        public Struct getContext() {
            return context;
        }
    }
}
