// Stand-in for the BidMachine SDK's obfuscated logger (the SDK's core is not here): logs the lazily
// made message under the tag.
package qf;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class t_2 {
    public static void b(String tag, Function0 message) {
        Log.d(tag, String.valueOf(message.invoke()));
    }
}
