// Stand-in for an obfuscated media3 internal (its identity can't be told from the code): the
// caption reader whose track outputs c the merged com.google.firebase.crashlytics.internal.a_2
// hands to media3's CeaUtil.
package app.coroutines2;

import androidx.media3.extractor.TrackOutput;

public final class y_2 {
    public TrackOutput[] c;
}
