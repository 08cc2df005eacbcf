// Stand-in for the SDK's obfuscated stream-closing helper whose state app/subtitle/SubtitleParserFactory reads before it closes
// a response's streams.
package hk;

public final class StreamCloser {
    public static Object state;

    private StreamCloser() {
    }
}
