package app.render;

import com.evrobex.communication.requester.TaskQueueSynchronizer;

/**
 * Runs one deferred call on the object it holds; kind selects which.
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdLoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                TaskQueueSynchronizer.runTaskLoop((TaskQueueSynchronizer) this.target);
                return;
            default:
                return;
        }
    }
}
