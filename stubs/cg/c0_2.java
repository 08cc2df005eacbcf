// Stand-in for an obfuscated value of the ExoPlayer copy that came with the ad SDKs (its identity
// can't be told from the code): a kind of the merged com.google.firebase.crashlytics.internal.a_2
// hands it to the player's listener.
package cg;

public final class c0_2 {
}
