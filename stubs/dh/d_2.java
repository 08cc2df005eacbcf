// Stand-in for an obfuscated media3 interface that the served 1.4.1 doesn't have (its identity
// can't be told from the code): what consumes a caption message at a time; the merged
// com.google.firebase.crashlytics.internal.a_2 implements it.
package dh;

import androidx.media3.common.util.ParsableByteArray;

public interface d_2 {
    void b(long value, ParsableByteArray output);
}
