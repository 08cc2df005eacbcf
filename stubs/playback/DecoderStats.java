// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): a decoder's counters.
package playback;
public class DecoderStats {
    // The counts that the merged com.google.firebase.crashlytics.internal.a_2 adds to the analytics
    // listener when the video decoder is disabled.
    public int h;
    public int f;
}
