// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: an event or config value: its values in b,
// and L, which sets one by its index.
package ni;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public Object b;

    public v_2() {
        b = new HashMap<Object, Object>();
    }

    public v_2(int capacity) {
        b = new HashMap<Object, Object>(capacity);
    }

    @SuppressWarnings("unchecked")
    public void L(int index, String value) {
        ((Map<Object, Object>) b).put(index, value);
    }
}
