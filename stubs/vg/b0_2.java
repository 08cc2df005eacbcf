// Stand-in for an obfuscated media load value of the ExoPlayer copy that came with the ad SDKs
// (its identity can't be told from the code): a the data type that a kind of the merged
// com.google.firebase.crashlytics.internal.a_2 copies.
package vg;

public final class b0_2 {
    public int a;
}
