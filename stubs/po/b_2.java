// Stand-in for an obfuscated BidMachine SDK helper (the SDK's core is not here) that turns a bucket's
// tasks into the rendering message's tasks.
package po;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static List<Object> t(List<?> tasks) {
        return new ArrayList<>(tasks);
    }
}
