// Stand-in for a media3 TTML subtitle parser internal under an invented name (media3 keeps it
// package-private; only a subtitle branch of the merged events.IndicativeConfig uses it): a region's
// layout.
package timedtext;

public final class TimedTextRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public int textSizeType;
    public float textSize;
    public int verticalType;
}
