// Stand-in for an obfuscated analytics listener interface of the ExoPlayer copy that came with the
// ad SDKs (its identity can't be told from the code): the type that the merged
// com.google.firebase.crashlytics.internal.a_2 casts its listener to.
package kg;

public interface b_2 {
}
