// Stand-in for an obfuscated emoji2 internal (not in the served jar under this name) that the
// no-argument constructor of app/subtitle/SubtitleParserFactory makes.
package androidx.emoji2.text;

public final class n_2 {
    public n_2() {
    }
}
