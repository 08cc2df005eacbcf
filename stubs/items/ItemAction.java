// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): a log text built when
// it is logged, under an invented name: no reserved ad of the kind for the network ad unit.
package items;

import kotlin.jvm.functions.Function0;

public final class ItemAction implements Function0<String> {
    public final Object unit;
    public final int kind;

    public ItemAction(Object unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "No reserved ad (kind " + kind + ") for " + unit;
    }
}
