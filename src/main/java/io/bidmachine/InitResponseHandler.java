/*
 * Handles an init result in one of two ways chosen by an integer code, working on the SdkCore held
 * as the adapter's target. Code 0 applies the init response together with the current session id
 * and the result's own session id. Any other code registers each ad network the response lists,
 * but only when an app context and a network list are both present.
 */
package io.bidmachine;

import android.content.Context;

import app.webkit.compat.CompatAdapter;
import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class InitResponseHandler implements Executable {
    public final int type;
    public final CompatAdapter adapter;

    public InitResponseHandler(CompatAdapter compatAdapter, int i) {
        this.type = i;
        this.adapter = compatAdapter;
    }

    @Override
    public final void execute(Object obj) {
        int i = this.type;
        // The argument must be an InitResult2; any other type throws ClassCastException here.
        InitResult2 initResult2 = (InitResult2) obj;
        switch (i) {
            case 0:
                ((SdkCore) this.adapter.target).applyInitResponse(SessionManager.get().getSessionId(), initResult2.response, initResult2.sessionId);
                return;
            default:
                Context context = ((SdkCore) this.adapter.target).appContext;
                if (context != null) {
                    List<AdNetwork> adNetworksList = initResult2.response.getAdNetworksList();
                    if (adNetworksList != null) {
                        for (AdNetwork adNetwork : adNetworksList) {
                            NetworkRegistry.registerInitNetwork(context, adNetwork);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
