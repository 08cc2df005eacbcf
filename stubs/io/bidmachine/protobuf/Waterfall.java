// Stand-in for the BidMachine SDK's generated protobuf messages (the SDK's core is not here): a
// waterfall's ad unit (network ad unit id, request agent, custom targeting) and a result's
// estimated price, as plain values with builders.
package io.bidmachine.protobuf;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Waterfall {
    private Waterfall() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class AdUnit {
            private final String adUnitId;
            private final String requestAgent;
            private final Map<String, String> customTargeting;

            private AdUnit(Builder builder) {
                this.adUnitId = builder.adUnitId;
                this.requestAgent = builder.requestAgent;
                this.customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customTargeting));
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public String getRequestAgent() {
                return requestAgent;
            }

            public Map<String, String> getCustomTargetingMap() {
                return customTargeting;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private String adUnitId = "";
                private String requestAgent = "";
                private final Map<String, String> customTargeting = new LinkedHashMap<>();

                /**
                 * A null id is kept and getAdUnitId returns null, where a generated setter throws
                 * NullPointerException.
                 */
                public Builder setAdUnitId(String adUnitId) {
                    this.adUnitId = adUnitId;
                    return this;
                }

                public Builder setRequestAgent(String requestAgent) {
                    this.requestAgent = requestAgent;
                    return this;
                }

                public Builder putCustomTargeting(String key, String value) {
                    customTargeting.put(key, value);
                    return this;
                }

                public AdUnit build() {
                    return new AdUnit(this);
                }
            }
        }
    }

    public static final class Result {
        private Result() {
        }

        public static final class EstimatedPrice {
            private final DoubleValue value;
            private final StringValue currency;
            private final UInt32Value precision;

            private EstimatedPrice(Builder builder) {
                this.value = builder.value;
                this.currency = builder.currency;
                this.precision = builder.precision;
            }

            public boolean hasValue() {
                return value != null;
            }

            public DoubleValue getValue() {
                return value == null ? DoubleValue.getDefaultInstance() : value;
            }

            public StringValue getCurrency() {
                return currency == null ? StringValue.getDefaultInstance() : currency;
            }

            public UInt32Value getPrecision() {
                return precision == null ? UInt32Value.getDefaultInstance() : precision;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private DoubleValue value;
                private StringValue currency;
                private UInt32Value precision;

                /**
                 * A null value is stored and makes hasValue false, as if cleared, while a
                 * generated setter throws NullPointerException on null; setCurrency and
                 * setPrecision likewise keep null, which their getters read as the default
                 * instance.
                 */
                public Builder setValue(DoubleValue value) {
                    this.value = value;
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    this.currency = currency;
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    this.precision = precision;
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(this);
                }
            }
        }
    }
}
