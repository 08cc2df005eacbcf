// Stand-in for the BidMachine SDK's log, under an invented name: reports a caught error.
package logging;
import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void report(Throwable error) {
        Log.w("BidMachineLog", error);
    }
}
