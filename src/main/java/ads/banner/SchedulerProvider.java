package ads.banner;

import app.coroutines.StateFlowRef;

import lazy.LazyValue;

import util.LazyFactory;

/**
 * Each value is created lazily on first access by the same factory class, given a distinct integer
 * id.
 */
public final class SchedulerProvider {
    public final LazyValue ioLazy;
    public final LazyValue mainThreadLazy;
    public final LazyValue ioSchedulerLazy;
    public final LazyValue computationLazy;

    public SchedulerProvider() {
        ioLazy = new LazyValue(new LazyFactory(this, 5));
        mainThreadLazy = new LazyValue(new LazyFactory(this, 6));
        ioSchedulerLazy = new LazyValue(new LazyFactory(this, 4));
        computationLazy = new LazyValue(new LazyFactory(this, 3));

    }

    public final StateFlowRef getIoScheduler() {
        return (StateFlowRef) ioSchedulerLazy.getValue();
    }
    /**
     * Shared instance, created when the class initializes.
     */
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    public final StateFlowRef getComputationScheduler() {

        return (StateFlowRef) computationLazy.getValue();
    }
}
