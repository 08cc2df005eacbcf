// Stand-in for the decoder lookup of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the platform's decoders of a MIME type, and a format's alternative MIME type (none here).
package sg;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public static List<l_2> e(String mimeType, boolean secure, boolean tunneling) throws q_2 {
        List<l_2> decoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    decoders.add(new l_2(info.getCapabilitiesForType(type)));
                }
            }
        }
        return decoders;
    }

    public static String b(io.bidmachine.media3.common.b_2 format) {
        return null;
    }
}
