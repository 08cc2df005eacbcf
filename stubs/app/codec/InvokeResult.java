// Stand-in for media3's codec adapter factory under an invented name: the served interface returns
// its own adapter type, which the stand-in AsyncCodecAdapter can't be, so only the method that
// app/playback/CodecAdapterWrapper implements.
package app.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import app.core.AsyncCodecAdapter;

import java.io.IOException;

public interface InvokeResult {
    AsyncCodecAdapter openCodec(MediaCodecAdapter.Configuration configuration) throws IOException;
}
