package ad.internal;

public abstract class Scopes {
    public static final il.Scheduler scope;

    static {
        // Built once at class initialization from a new job and the io dispatcher.
        il.Scheduler ioDispatcher = cn.CoroutineLauncher.scopeOf(tm.FileUtilsKt.combine(cn.CoroutineLauncher.newJob(), cn.CoroutineDispatchers.io));
        scope = ioDispatcher;
    }
}
