/*
 * Result listener that completes the request it holds when a process result arrives.
 */
package ad.adapter;

import core.ProcessResult;
import core.ResultListener;

import request.AdRequest2;

public final class ProcessListener implements ResultListener {
    /**
     * AdProcessCallbackImpl passes 0 for page requests and 1 for URL loading; every branch below
     * calls complete, and the result itself is not read.
     */
    public final int kind;
    public final AdRequest2 callback;

    public ProcessListener(AdRequest2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(ProcessResult adProcessResult) {
        switch (kind) {
            case 0:
                callback.complete();
                return;
            case 1:
                callback.complete();
                return;
            case 2:
                callback.complete();
                return;
            default:
                callback.complete();
                return;
        }
    }
}
