// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// ad extension's event configuration, whose default instance stands for an unset one.
package io.bidmachine.protobuf;

public final class AdExtension {
    private AdExtension() {
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT_INSTANCE = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
