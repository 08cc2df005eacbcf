// Stand-in for a decoder's info in media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the platform capabilities of one decoder.
package sg;

import android.media.MediaCodecInfo;

public final class l_2 {
    public final MediaCodecInfo.CodecCapabilities d;

    public l_2(MediaCodecInfo.CodecCapabilities capabilities) {
        d = capabilities;
    }
}
