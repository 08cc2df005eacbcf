// Stand-in for media3's asynchronous codec buffer enqueuer under an invented name (package-private
// in the served library): the codec and the thread that queues its input buffers.
package app.codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public final class ThreadedBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public ThreadedBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }
}
