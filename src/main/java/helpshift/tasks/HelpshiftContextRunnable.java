/*
 * A Runnable that carries a map, a context and a flag to one of two static
 * HelpshiftAPIInternalHandler methods, chosen by kind: 0 calls c and any other value calls b, with
 * arguments in the order map, context, flag.
 */
package helpshift.tasks;

import android.content.Context;

import com.helpshift.internal.HelpshiftAPIInternalHandler;

import java.util.Map;

public final class HelpshiftContextRunnable implements Runnable {
    /**
     * 0 selects c; every other value selects b.
     */
    public final int kind;

    public final Context context;
    public final boolean flag;
    public final Map<String, Object> params;

    /**
     * Unlike HelpshiftCallRunnable there is no string argument; kind is still the last parameter.
     */
    public HelpshiftContextRunnable(Map map, Context context, boolean z, int i) {
        this.kind = i;
        this.params = map;
        this.context = context;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                HelpshiftAPIInternalHandler.c(this.params, context, this.flag);
                return;
            default:
                Context context2 = this.context;
                HelpshiftAPIInternalHandler.b(this.params, context2, this.flag);
                return;
        }
    }
}
