package util;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

/**
 * Makes one of an owner's lazily created values, chosen by id: for ads.banner.SchedulerProvider
 * the computation (3), I/O scheduler (4), I/O (5) and main-thread (6) dispatchers.
 */
public final class LazyFactory implements Function0<Object> {
    public final Object owner;
    public final int id;

    public LazyFactory(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 4:
            case 5:
                return Dispatchers.getIO();
            case 6:
                return Dispatchers.getMain();
            default:
                return Dispatchers.getDefault();
        }
    }
}
