// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// viewability rules of a rendering config, each an event, its measurement and the metrics it
// requires, as app/util/SharedUtils.toViewabilityConfig reads them. Plain fields, which a run or a
// test sets.
package io.bidmachine.protobuf.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ViewabilityConfiguration {
    private static final ViewabilityConfiguration DEFAULT = new ViewabilityConfiguration();

    public final List<Rule> rules = new ArrayList<>();

    public static ViewabilityConfiguration getDefaultInstance() {
        return DEFAULT;
    }

    public List<Rule> getRulesList() {
        return rules;
    }

    public static final class Rule {
        public String event = "";
        public boolean billable;
        public Measurement measurement = new Measurement();
        public final List<MetricRequirement> requiredMetrics = new ArrayList<>();

        public String getEvent() {
            return event;
        }

        public boolean getBillable() {
            return billable;
        }

        public Measurement getMeasurement() {
            return measurement;
        }

        public List<MetricRequirement> getRequiredMetricsList() {
            return requiredMetrics;
        }
    }

    public static final class Measurement {
        public int count;
        public long intervalMs;
        public Long failureTimeoutMs;

        public int getCount() {
            return count;
        }

        public long getIntervalMs() {
            return intervalMs;
        }

        public boolean hasFailureTimeoutMs() {
            return failureTimeoutMs != null;
        }

        public long getFailureTimeoutMs() {
            return failureTimeoutMs != null ? failureTimeoutMs : 0;
        }
    }
}
