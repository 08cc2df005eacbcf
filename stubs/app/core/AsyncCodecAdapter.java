// Stand-in for media3's asynchronous codec adapter under an invented name (the served class has a
// private constructor and a private initialize): what app/playback/CodecAdapterWrapper's codec
// factory calls. initialize configures and starts the codec; release releases it.
package app.core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import app.codec.BufferEnqueuer;

public final class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    public static void initialize(AsyncCodecAdapter adapter, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, int flags) {
        adapter.codec.configure(mediaFormat, surface, crypto, flags);
        adapter.codec.start();
    }

    public void release() {
        codec.release();
    }
}
