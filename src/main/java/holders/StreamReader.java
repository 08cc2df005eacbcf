package holders;

import app.coroutines2.ContextScope;
import app.webkit.compat.FeatureWrapper;

/**
 * The presentation that is on screen: the SDK's offer viewer and no-offers screens read these
 * slots when they start, and the presentation clears them when it ends.
 */
public final class StreamReader {
    public static FeatureWrapper activeSession;
    public static Object activeAdContext;
    public static ContextScope activeTaskRunner;

    private StreamReader() {
    }
}
