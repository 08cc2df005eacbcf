package messages;

import app.result.DescribableResult;

/**
 * The text of a viewability rule that can't be read, built when it is logged: 4 for a metric of no
 * known kind, 5 for an unknown visibility scope, 6 for an unknown overlap scope, 7 for an unknown
 * lifecycle state.
 */
public final class ErrorMessage implements DescribableResult {
    public final Object value;
    public final int kind;

    public ErrorMessage(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 5:
                return "Unknown visibility scope: " + value;
            case 6:
                return "Unknown overlap scope: " + value;
            case 7:
                return "Unknown lifecycle state: " + value;
            default:
                return "Unknown metric: " + value;
        }
    }
}
