package ad.process;

import java.util.ArrayList;

/**
 * An event of a rendering phase: its name, the source that sends it, the URL whose permission it
 * asks for and the plans (ExecutionPlan) that it runs.
 */
public final class PhaseEvent {
    public final RequestKey name;
    public final String source;
    public final String permissionUrl;
    public final ArrayList taskBuckets;

    public PhaseEvent(RequestKey name, String source, String permissionUrl, ArrayList taskBuckets) {
        this.name = name;
        this.source = source;
        this.permissionUrl = permissionUrl;
        this.taskBuckets = taskBuckets;
    }
}
