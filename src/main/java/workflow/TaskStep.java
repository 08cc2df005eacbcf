package workflow;

import app.playback.CodecAdapterWrapper;

/**
 * One step of the rendering workflow: its type (the step kind, counted from 1), the name and value
 * it acts on, and the handler it hands on.
 */
public final class TaskStep {
    public final int type;
    public final String name;
    public final String value;
    public final CodecAdapterWrapper extra;

    public TaskStep(int type, String name, String value, CodecAdapterWrapper extra) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.extra = extra;
    }
}
