// Stand-in for an obfuscated BidMachine SDK helper (the SDK's core is not here) that turns a bucket's
// tasks into the rendering message's tasks.
package po;

import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static List<Task> t(List<?> tasks) {
        List<Task> result = new ArrayList<>(tasks.size());
        for (Object task : tasks) {
            result.add((Task) task);
        }
        return result;
    }
}
