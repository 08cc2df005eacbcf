// Stand-in for an obfuscated text span type that app/subtitle/SubtitleParserFactory checks text against (its identity can't be
// told from its one use).
package a3;

public interface CustomSpannable extends CharSequence {
}
