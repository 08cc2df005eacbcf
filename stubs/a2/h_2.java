// Stand-in for an obfuscated completion handler whose identity can't be told (no registry serves
// it): it hands the ended job's cause and the holder to the callback.
package a2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class h_2 implements Function1<Throwable, Unit> {
    private final g_2 callback;
    private final Object holder;

    public h_2(int kind, g_2 callback, Object holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (callback != null) {
            callback.a(holder, cause);
        }
        return Unit.INSTANCE;
    }
}
