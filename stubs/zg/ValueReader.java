// Stand-in for an obfuscated interface of the JSON value readers that app/subtitle/SubtitleParserFactory implements (its value
// as an integer, or null).
package zg;

public interface ValueReader {
    Integer asInteger(Object value);
}
