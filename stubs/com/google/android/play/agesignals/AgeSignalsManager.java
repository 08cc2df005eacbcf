// Stand-in for Play Age Signals (com.google.android.play:age-signals), which only Google's Maven
// repository serves; this build reaches Maven Central alone.
// Only the members that GoogleAgeSignal calls.
package com.google.android.play.agesignals;

import com.google.android.gms.tasks.Task;

public interface AgeSignalsManager {
    Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request);
}
