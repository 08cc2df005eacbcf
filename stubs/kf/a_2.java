// Stand-in for an obfuscated BidMachine logger (its identity can't be told), which a branch of
// app/coroutines2/ActionClickListener logs to.
package kf;

import android.util.Log;

public final class a_2 {
    public static void d(String message) {
        Log.d("BidMachine", message);
    }

    public static void i(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
