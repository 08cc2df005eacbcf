package viewability;

import java.util.List;

/**
 * The viewability rules of a rendered ad.
 */
public final class ViewabilityConfig {
    public final List rules;

    public ViewabilityConfig(List rules) {
        this.rules = rules;
    }
}
