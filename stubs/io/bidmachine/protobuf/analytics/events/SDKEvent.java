// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): an
// analytics event of an SDK action; its text lists the fields that are set.
package io.bidmachine.protobuf.analytics.events;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

import io.bidmachine.protobuf.sdk.Error;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SDKEvent {
    private final Map<String, Object> fields;

    private SDKEvent(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Prints the set fields as a map in the order they were set, so setAction(3) then
        // setBillable(true) gives {action=3, billable=true}, not protobuf's text format.
        return fields.toString();
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public Builder setAction(int action) {
            return set("action", action);
        }

        public Builder setBillable(boolean billable) {
            return set("billable", billable);
        }

        public Builder setContext(Struct context) {
            return set("context", context);
        }

        public Builder setStartTime(Timestamp time) {
            return set("start_time", time);
        }

        public Builder setFinishTime(Timestamp time) {
            return set("finish_time", time);
        }

        public Builder setAdType(StringValue adType) {
            return set("ad_type", adType);
        }

        public Builder setNetwork(StringValue network) {
            return set("network", network);
        }

        public Builder setPrice(double price) {
            return set("price", price);
        }

        public Builder setCustomParams(Struct customParams) {
            return set("custom_params", customParams);
        }

        public Builder setError(Error.Builder error) {
            return set("error", error.build());
        }

        public SDKEvent build() {
            return new SDKEvent(new LinkedHashMap<>(fields));
        }
    }
}
