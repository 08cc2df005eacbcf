// Stand-in for an obfuscated error of the ExoPlayer copy that came with the ad SDKs (its identity
// can't be told from the code): the merged com.google.firebase.crashlytics.internal.a_2 keeps it on
// the analytics listener.
package cg;

public class f0_2 extends Exception {
}
