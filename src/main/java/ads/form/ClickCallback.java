/*
 * Receives a load outcome for the form element named by id. A successful result is wrapped, with
 * the payload, in an OnClickCommand that is handed to c0_2.E with the session scope and dispatcher
 * context. The host's listener, when set, is told the form completed whether or not the load
 * succeeded.
 */
package ads.form;

import ad.process.AdPayload;
import cn.c0_2;
import hm.f_2;
import loading.LoadResult;
import loading.ResultCallback;
import sessions.AdSession;

public final class ClickCallback implements ResultCallback {
    public final ControllerHost host;
    public final String id;
    public final AdPayload payload;

    public ClickCallback(ControllerHost host, String id, AdPayload payload) {
        this.host = host;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void onResult(LoadResult loadResult) {
        ControllerHost host = this.host;
        AdSession session = host.session;
        if (loadResult.success) {
            c0_2.E(session.scope(), session.dispatchers.context(), null, new OnClickCommand(host, this.id, null, loadResult, this.payload), 2);
        }
        AdFormListener listener = host.listener;
        if (listener != null) {
            listener.onFormCompleted();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // The error goes only to f_2.k; the form listener is not notified on this path.
        f_2.k(th);
    }
}
