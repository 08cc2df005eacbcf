// Stand-in for the BidMachine SDK's metric comparator under an invented name (the SDK's core is
// not here): a rule's required metrics in the order that app/util/SharedUtils maps them (geometry,
// visibility, lifecycle, overlap).
package metrics;

import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.util.Comparator;

public final class MetricOrder implements Comparator<MetricRequirement> {
    public final int kind;

    public MetricOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MetricRequirement a, MetricRequirement b) {
        return Integer.compare(rank(a), rank(b));
    }

    private static int rank(MetricRequirement metric) {
        if (metric.hasGeometry()) return 0;
        if (metric.hasVisibility()) return 1;
        if (metric.hasLifecycle()) return 2;
        return metric.hasOverlap() ? 3 : 4;
    }
}
