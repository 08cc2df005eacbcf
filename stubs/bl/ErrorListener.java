// Stand-in for an obfuscated listener interface that app/subtitle/SubtitleParserFactory implements: told of an error.
package bl;

public interface ErrorListener {
    void onError();
}
