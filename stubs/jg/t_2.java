// Stand-in for an obfuscated state of the ExoPlayer copy that came with the ad SDKs (its identity
// can't be told from the code): a kind of the merged com.google.firebase.crashlytics.internal.a_2
// hands its b's P to the player's listener; b's class has no name in the code.
package jg;

public final class t_2 {
    public static final class Part {
        public cg.a0_2 P;
    }

    public Part b;
}
