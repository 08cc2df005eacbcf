// Stand-in for media3's subtitle cue builder under an invented name (media3's constructor with every value
// is private; only a subtitle branch of the merged events.IndicativeConfig uses it).
package captions;

public final class CaptionCueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float size;
    public int textSizeType;
    public float textSize;
    public int verticalType;

    public CaptionCue build() {
        return new CaptionCue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE, textSizeType,
                textSize, size, -3.4028235E38F, false, -16777216, verticalType, 0.0F);
    }
}
