// Stand-in for a parser error of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the error for data that can't be decoded.
package cg;

import java.io.IOException;

public final class e0_2 {
    public static IOException a(Exception cause, String message) {
        return new IOException(message, cause);
    }
}
