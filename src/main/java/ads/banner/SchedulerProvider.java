/*
 * Hands out coroutine dispatchers held as lazily created values and shared through the static
 * INSTANCE. Each Lazy wraps a LazyFactory bound to this provider, so nothing is built until its
 * value is first read. Only the IO and computation dispatchers have getters.
 */
package ads.banner;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

import util.LazyFactory;

public final class SchedulerProvider {
    public final Lazy ioLazy;
    public final Lazy mainThreadLazy;
    public final Lazy ioSchedulerLazy;
    public final Lazy computationLazy;

    public SchedulerProvider() {
        ioLazy = LazyKt.lazy(new LazyFactory(this, 5));
        mainThreadLazy = LazyKt.lazy(new LazyFactory(this, 6));
        ioSchedulerLazy = LazyKt.lazy(new LazyFactory(this, 4));
        computationLazy = LazyKt.lazy(new LazyFactory(this, 3));

    }

    public final CoroutineDispatcher getIoScheduler() {
        return (CoroutineDispatcher) ioSchedulerLazy.getValue();
    }
    /**
     * Created when the class initializes, so every caller shares the same lazies.
     */
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    public final CoroutineDispatcher getComputationScheduler() {

        return (CoroutineDispatcher) computationLazy.getValue();
    }
}
