package measurement;

import java.util.Map;

/**
 * A measurer of a view component: its name and parameters.
 */
public final class MeasurerConfig {
    public final String name;
    public final Map<String, String> params;

    public MeasurerConfig(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
