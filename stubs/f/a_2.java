// Stand-in for an obfuscated androidx.core listener (its identity can't be told from the code):
// what takes an input method's committed content; the merged
// com.google.firebase.crashlytics.internal.a_2 implements it.
package f;

import android.os.Bundle;

import app.webkit.compat.FeatureWrapper;

public interface a_2 {
    boolean c(FeatureWrapper content, int flags, Bundle bundle);
}
