/*
 * Drains pending event counts stored in SharedPreferences. For each key, it starts one
 * SendEventTask per stored count and decrements or removes that count after each start. The whole
 * pass holds the store's lock, so other code synchronizing on the same store waits. The timer then
 * reposts itself on the handler, so each later pass runs a minute after the previous one, on the
 * handler's thread rather than this one.
 */
package events;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.Map;
import java.util.Set;

public final class PendingEventsTimer extends Thread {
    public final IndicativeConfig store;
    public final Context context;
    public final Handler handler;

    public PendingEventsTimer(IndicativeConfig store, Context context, Handler handler) {
        super();
        this.store = store;
        this.context = context;
        this.handler = handler;
        this.setName("SendEventsTimer");
    }

    @Override
    public final void run() {
        IndicativeConfig store2 = this.store;
        Context context2 = this.context;
        synchronized (store2) {
            SharedPreferences prefs = (SharedPreferences) store2.third;
            Map<String, ?> entries = prefs.getAll();
            if (entries != null && !entries.isEmpty()) {
                Set<String> keys = entries.keySet();
                for (String key : keys) {
                    // Each stored value must be an Integer; any other type throws
                    // ClassCastException here.
                    int count = ((Integer) entries.get(key)).intValue();
                    for (int i = 0; i < count; i++) {
                        SendEventTask task = new SendEventTask();
                        task.context = context2;
                        task.eventKey = key;
                        task.execute(new Void[0]);
                        
                        // Each pending entry stores how many sends are left for that key
                        int current = prefs.getInt(key, 0);
                        if (current > 1) {
                            prefs.edit().putInt(key, current - 1).apply();
                        } else {
                            prefs.edit().remove(key).apply();
                        }
                    }
                }
            }
        }
        // 60000 ms is one minute; the repost runs whether or not anything was sent.
        handler.postDelayed(this, 60000);
    }
}
