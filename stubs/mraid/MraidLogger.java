// Stand-in for the BidMachine SDK's MRAID library (not here): its logger, under an invented name: a tag and a
// message built when it is logged.
package mraid;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class MraidLogger {
    private MraidLogger() {
    }

    public static void log(String tag, Function0<?> message) {
        Log.d(tag, String.valueOf(message.invoke()));
    }
}
