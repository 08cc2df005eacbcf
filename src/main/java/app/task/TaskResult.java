package app.task;

/**
 * The outcome of a task, which ad.rendering.SwitchableHandler's consumers require.
 */
public class TaskResult {
    public Object result;
}
