// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): a subtitle holder that knows its owner.
package subtitle;
public class SubtitleHolder {
    public Object owner;
}
