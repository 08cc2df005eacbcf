// Stand-in for the BidMachine SDK's handler holder under an invented name (the SDK's core is not
// here): the main thread's handler.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static final Handler main = new Handler(Looper.getMainLooper());

    private Handlers() {
    }
}
