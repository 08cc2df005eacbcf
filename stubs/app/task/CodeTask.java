// Stand-in for androidx.core's posted "typeface request failed" callback under an invented name (a
// merged runnable, kind 2 here): hands the failure code to the font request callback.
package app.task;

import app.ads.listener.AdLoadListener;

public final class CodeTask implements Runnable {
    public final AdLoadListener listener;
    public final int code;
    public final int kind;

    public CodeTask(AdLoadListener listener, int code, int kind) {
        this.listener = listener;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onTypefaceRequestFailed(code);
    }
}
