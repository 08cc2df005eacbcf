// Stand-in for the SDK's obfuscated failure report that app/subtitle/SubtitleParserFactory calls for a MIME type it doesn't
// know: it logs the message.
package kg;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportFailure(String message) {
        Log.e("ErrorReporter", message);
    }
}
