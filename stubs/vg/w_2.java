// Stand-in for an obfuscated load event of the ExoPlayer copy that came with the ad SDKs (its
// identity can't be told from the code): a constructor of the merged
// com.google.firebase.crashlytics.internal.a_2 takes it and keeps none of it.
package vg;

public final class w_2 {
}
