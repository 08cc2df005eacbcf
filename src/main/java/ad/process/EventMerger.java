package ad.process;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Combines two events of a phase with the same source and name: the first one's permission URL,
 * or the second one's when the first has none, and the plans of both in order.
 */
public final class EventMerger implements Function2<Object, Object, Object> {
    public static final EventMerger INSTANCE = new EventMerger();

    @Override
    public Object invoke(Object first, Object second) {
        PhaseEvent earlier = (PhaseEvent) first;
        PhaseEvent later = (PhaseEvent) second;
        String permissionUrl = earlier.permissionUrl == null || earlier.permissionUrl.trim().isEmpty()
            ? later.permissionUrl
            : earlier.permissionUrl;
        ArrayList taskBuckets = new ArrayList(earlier.taskBuckets);
        taskBuckets.addAll(later.taskBuckets);
        return new PhaseEvent(earlier.name, earlier.source, permissionUrl, taskBuckets);
    }
}
