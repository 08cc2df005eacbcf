// Stand-in for a BidMachine SDK log-message lambda under an invented name (the SDK's core is not
// here): its text is built only when the log asks for it; which text each kind stands for can't
// be told from the code.
package messages;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0<String> {
    public final int kind;

    public LogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "log message " + kind;
    }
}
