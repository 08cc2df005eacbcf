// Stand-in for androidx.core's posted "typeface retrieved" callback under an invented name (a
// merged runnable, kind 25 here): hands the typeface to the font request callback.
package app.task;

import android.graphics.Typeface;

import app.ads.listener.AdLoadListener;

public final class ValueTask implements Runnable {
    public final AdLoadListener listener;
    public final Typeface value;
    public final boolean flag;
    public final int kind;

    public ValueTask(AdLoadListener listener, Typeface value, boolean flag, int kind) {
        this.listener = listener;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onTypefaceRetrieved(value);
    }
}
