// Stand-in for an obfuscated analytics listener of the ExoPlayer copy that came with the ad SDKs
// (its identity can't be told from the code): the fields that the merged
// com.google.firebase.crashlytics.internal.a_2 writes (o the last error, w the load error's data
// type, y and z the video decoder's counters, summed).
package kg;

public class j implements b_2 {
    public cg.f0_2 o;
    public int w;
    public int y;
    public int z;
}
