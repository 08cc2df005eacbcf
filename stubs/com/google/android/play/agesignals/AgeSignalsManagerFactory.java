// Stand-in for Play Age Signals (com.google.android.play:age-signals), which only Google's Maven
// repository serves; this build reaches Maven Central alone.
// The manager would ask the Play Store's age-signals service, which no host here runs, so its
// task fails as on a device without it.
package com.google.android.play.agesignals;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AgeSignalsManagerFactory {
    private AgeSignalsManagerFactory() {
    }

    public static AgeSignalsManager create(Context context) {
        return new AgeSignalsManager() {
            @Override
            public Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request) {
                return Tasks.forException(new IllegalStateException(
                        "The Play Store's age signals service is not available"));
            }
        };
    }
}
