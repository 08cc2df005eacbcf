// Stand-in for Okio's private logger under an invented name (Okio keeps it private): the logger
// that app/util/SharedUtils's stream helpers take.
package streams;

import java.util.logging.Logger;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
