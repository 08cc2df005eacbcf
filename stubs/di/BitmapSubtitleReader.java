// Stand-in for media3's VobSub subtitle parser under an invented name (the served media3 1.4 has
// none): app/subtitle/SubtitleParserFactory makes one for application/vobsub with the format's initialization data. It decodes
// no bitmaps and hands on no cues; it replaces cues as bitmap subtitles do.
package di;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;

public final class BitmapSubtitleReader implements SubtitleParser {
    public final List<byte[]> initializationData;

    public BitmapSubtitleReader(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }
}
