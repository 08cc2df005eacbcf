// Stand-in for the BidMachine SDK's MRAID library (not here): a log text built when it is logged, under an
// invented name: the message, formatted with its arguments.
package ad.mraid;

import kotlin.jvm.functions.Function0;

public final class FormatMessage implements Function0<String> {
    public final Object[] args;
    public final int level;
    public final String message;

    public FormatMessage(Object[] args, int level, String message) {
        this.args = args;
        this.level = level;
        this.message = message;
    }

    @Override
    public String invoke() {
        return String.format(message, args);
    }
}
