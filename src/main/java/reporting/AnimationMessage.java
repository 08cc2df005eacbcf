package reporting;

import app.result.DescribableResult;

/**
 * The text of an animation part of a task bucket that can't be read, built when it is logged: a
 * slide without side and direction (0), its side (1) or direction (2) unknown, or an unknown
 * animation curve (3); with the part as given.
 */
public final class AnimationMessage implements DescribableResult {
    public final String value;
    public final String text;
    public final int kind;

    public AnimationMessage(String value, String text, int kind) {
        this.value = value;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 0:
                return "Slide animation needs a side and a direction - " + text;
            case 1:
                return "Unsupported slide side " + value + " - " + text;
            case 2:
                return "Unsupported slide direction " + value + " - " + text;
            default:
                return "Unsupported animation curve " + value + " - " + text;
        }
    }
}
