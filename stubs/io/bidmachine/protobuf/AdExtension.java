// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// ad extension's event configuration, whose default instance stands for an unset one: the URL that
// the SDK's analytics events go to, the actions it reports and its context.
package io.bidmachine.protobuf;

import com.google.protobuf.Struct;

import java.util.ArrayList;
import java.util.List;

public final class AdExtension {
    private AdExtension() {
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT_INSTANCE = new EventConfiguration("", new ArrayList<>(), Struct.getDefaultInstance());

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
