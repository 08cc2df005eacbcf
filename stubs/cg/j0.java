// Stand-in for an obfuscated listener of the ExoPlayer copy that came with the ad SDKs (its
// identity can't be told from the code): the calls that the merged
// com.google.firebase.crashlytics.internal.a_2 makes on it.
package cg;

public interface j0 {
    void l(a0_2 value);

    void t(u0_2 value);

    void q(eg.c_2 value);

    void c(c0_2 value);
}
