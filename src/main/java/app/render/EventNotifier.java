/*
 * Posts player events to a Handler so listeners run on that handler's thread: a format change
 * becomes TaskRunnable type 0, and acquired decoder stats become a DispatchRunnable of kind 8.
 * With a null handler, both methods drop the event.
 */
package app.render;

import android.os.Handler;

import androidx.media3.common.VideoSize;

public final class EventNotifier {

    public final Handler handler;
    public final mediaplayer.PlayerListener listeners;

    public EventNotifier(Handler handler2, mediaplayer.PlayerListener playerEventListener) {
        this.handler = handler2;
        this.listeners = playerEventListener;
    }

    public void dispatchSessionAcquired(playback.DecoderStats decoderCounters) {
        // Entering and leaving the stats object's monitor makes writes done under that lock
        // visible to this thread before the object is posted.
        synchronized (decoderCounters) {
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(new tasks.DispatchRunnable(8, this, decoderCounters));
        }
    }

    public void dispatchFormatChanged(VideoSize format) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(new TaskRunnable(0, this, format));
        }
    }
}
