// Stand-in for an obfuscated merged function (kind 1 here) that app/subtitle/SubtitleParserFactory's cue marshalling applies to
// each of media3's cues: the cue's bundle.
package ai;

import androidx.media3.common.text.Cue;

public final class BundleFunction {
    public final int kind;

    public BundleFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        return ((Cue) input).toBundle();
    }
}
