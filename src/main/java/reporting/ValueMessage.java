package reporting;

import app.result.DescribableResult;

/**
 * The text of an unknown gradient value, built when it is logged: its type (3) or direction (4).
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
        return (kind == 3 ? "Unsupported gradient type - " : "Unsupported gradient direction - ") + value;
    }
}
