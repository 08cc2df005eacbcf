// Stand-in for a MIME type helper of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the normalized MIME type.
package cg;

import java.util.Locale;

public final class d0_2 {
    public static String p(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
