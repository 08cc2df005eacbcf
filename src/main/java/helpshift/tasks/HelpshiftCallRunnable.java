/*
 * A Runnable that carries a map, a context, a string and a flag to one of two static
 * HelpshiftAPIInternalHandler methods, chosen by kind: 0 calls d and any other value calls a, each
 * with the same arguments in the order map, context, string, flag.
 */
package helpshift.tasks;

import android.content.Context;

import com.helpshift.internal.HelpshiftAPIInternalHandler;

import java.util.Map;

public final class HelpshiftCallRunnable implements Runnable {
    /**
     * 0 selects d; every other value selects a.
     */
    public final int kind;

    public final Context context;
    public final boolean flag;
    public final Map<String, Object> params;
    public final String str;

    /**
     * The constructor takes the context before the string and the kind last; run passes the stored
     * values in the handler's order.
     */
    public HelpshiftCallRunnable(Map map, Context context, String str, boolean z, int i) {
        this.kind = i;
        this.params = map;
        this.context = context;
        this.str = str;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Map<String, Object> params = this.params;
                String str = this.str;
                HelpshiftAPIInternalHandler.d(params, this.context, str, this.flag);
                return;
            default:
                Map<String, Object> params2 = this.params;
                String str2 = this.str;
                HelpshiftAPIInternalHandler.a(params2, this.context, str2, this.flag);
                return;
        }
    }
}
