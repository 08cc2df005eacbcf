/*
 * Mutable holder of player build settings. The constructor keeps the Context and sets sink to a
 * ConnectionConfig built from it with both flags false. All other fields keep Java defaults: 0,
 * null or false.
 */
package media.playback.pipeline;

import android.content.Context;
import android.os.Handler;

import app.subtitle.ConnectionConfig;

import media.codec.CodecFactory;
import media.events.PlaybackEventListener;

public final class PlayerBuilder {
    public final Context context;
    public int retryCount;
    public long timeoutMs;
    public CodecFactory sink;
    public Handler handler;
    public PlaybackEventListener listener;
    public boolean initialized;

    public PlayerBuilder(Context context) {
        this.context = context;
        this.sink = new ConnectionConfig(context, false, false);
    }
}
