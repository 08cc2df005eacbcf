// Stand-in for media3's subtitle-transcoding track output, which media3 keeps package-private:
// it hands every sample on to the track output it wraps.
package subtitles

import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser

class TranscodingTrackSink(output: TrackOutput, val parserFactory: SubtitleParser.Factory) : TrackOutput by output
