package timing;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The clock of a rendered ad's load, one for the process, made when it is first asked for.
 */
public final class LoadClock {
    public static final Lazy<LoadClock> lazyInstance = LazyKt.lazy(LoadClock::new);
}
