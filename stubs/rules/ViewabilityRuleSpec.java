// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): one rule: its event, how it is measured and the metrics it requires, as app/util/SharedUtils.toViewabilityConfig builds it.
package rules;

import java.util.List;

import measurement.MeasurementSpec;

public final class ViewabilityRuleSpec {
    public final ViewabilityEvent event;
    public final MeasurementSpec measurement;
    public final List<Object> requirements;

    public ViewabilityRuleSpec(ViewabilityEvent event, MeasurementSpec measurement, List<Object> requirements) {
        this.event = event;
        this.measurement = measurement;
        this.requirements = requirements;
    }
}
