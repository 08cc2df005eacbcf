// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// request's masked user signals, each an encoded string.
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.StringValue;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MaskedSignals {
    private final Map<String, StringValue> values;

    private MaskedSignals(Map<String, StringValue> values) {
        this.values = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // The fields that are set, by name.
    public Map<String, StringValue> getValues() {
        return values;
    }

    public static final class Builder {
        private final Map<String, StringValue> values = new LinkedHashMap<>();

        private Builder set(String name, StringValue value) {
            values.put(name, value);
            return this;
        }

        public Builder setUserId(StringValue value) {
            return set("user_id", value);
        }

        public Builder setExternalUserIds(StringValue value) {
            return set("external_user_ids", value);
        }

        public Builder setYob(StringValue value) {
            return set("yob", value);
        }

        public Builder setGender(StringValue value) {
            return set("gender", value);
        }

        public Builder setKeywords(StringValue value) {
            return set("keywords", value);
        }

        public Builder setUserCity(StringValue value) {
            return set("user_city", value);
        }

        public Builder setUserZip(StringValue value) {
            return set("user_zip", value);
        }

        public Builder setUserLat(StringValue value) {
            return set("user_lat", value);
        }

        public Builder setUserLon(StringValue value) {
            return set("user_lon", value);
        }

        public MaskedSignals build() {
            return new MaskedSignals(new LinkedHashMap<>(values));
        }
    }
}
