package reporting;

import app.result.DescribableResult;

/**
 * The text of an unknown value, built when it is logged: a task bucket's animation timing (0), an
 * empty (1) or unknown (2) animation effect, a gradient's type (3) or direction (4).
 */
public final class ValueMessage implements DescribableResult {
    public final String value;
    public final int kind;

    public ValueMessage(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 0:
                return "Unsupported animation timing - " + value;
            case 1:
                return "Empty animation effect - " + value;
            case 2:
                return "Unsupported animation effect - " + value;
            case 3:
                return "Unsupported gradient type - " + value;
            default:
                return "Unsupported gradient direction - " + value;
        }
    }
}
