package diagnostics;

import app.result.DescribableResult;

/**
 * The text of an unsupported constant of the rendering config, built when it is logged: a view
 * component type (16), a task name (15), an event name (17) or an image scale type (18).
 */
public final class EnumMessage implements DescribableResult {
    public final Enum<?> value;
    public final int kind;

    public EnumMessage(Enum<?> value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 15:
                return "Unsupported TaskName - " + value.name();
            case 16:
                return "Unsupported ViewComponentType - " + value.name();
            case 17:
                return "Unsupported EventName - " + value.name();
            default:
                return "Unsupported ScaleType - " + value.name();
        }
    }
}
