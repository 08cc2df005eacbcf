// Stand-in for the SDK's subtitle parser factory under an invented name (media3's
// SubtitleParser.Factory as app/subtitle/SubtitleParserFactory implements it: its support level in place of the cue replacement
// behaviour, and no parser, after a report, for a MIME type it doesn't know).
package ai;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

public interface CueParserProvider {
    boolean supportsFormat(Format format);

    int getSupportLevel(Format format);

    SubtitleParser createParser(Format format);
}
