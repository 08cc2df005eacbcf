// Stand-in for the BidMachine SDK's ad event values, under an invented name (the SDK's core is not
// here): the values that the ad's response gives its renderer by key (the rendering message, the
// bid and creative ids, the creative profile), which a run or a test puts in.
package process;

import java.util.HashMap;
import java.util.Map;

public class AdEventListener {
    public final Map<String, Object> values = new HashMap<>();

    public Object getValue(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }

    // The network parameters that a network's adapter reads (ad/adapter).
    public String getValue(String key) {
        return getString(key);
    }
}
