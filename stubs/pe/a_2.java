// Stand-in for an obfuscated helper of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the reference performance point (1080p at 60 frames) that app/bidmachine/util/BidMachineDecoderUtils.evaluateAvcPerformance checks.
package pe;

import android.media.MediaCodecInfo;

public final class a_2 {
    public static void D() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint h() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1920, 1080, 60);
    }
}
