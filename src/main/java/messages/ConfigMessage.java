package messages;

import app.result.DescribableResult;

/**
 * The text of a rendering config error, built when it is logged: 28 for a config whose
 * viewability can't be read, 29 for a placeholder whose image can't be.
 */
public final class ConfigMessage implements DescribableResult {
    public final int kind;

    public ConfigMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 28:
                return "ViewabilityConfiguration don't found. Can't create Rendering";
            default:
                return "PlaceholderSource don't found. Can't create Image";
        }
    }
}
