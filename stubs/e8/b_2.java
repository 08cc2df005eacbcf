// Stand-in for an obfuscated executor holder of an outside SDK (its identity can't be told): the
// background executor that app/bidmachine/util/BidMachineDecoderUtils.loadImage posts to.
package e8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Executor a() {
        return EXECUTOR;
    }
}
