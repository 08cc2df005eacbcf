// Stand-in for Play Age Signals (com.google.android.play:age-signals), which only Google's Maven
// repository serves; this build reaches Maven Central alone.
// Only the members that GoogleAgeSignal calls.
package com.google.android.play.agesignals;

public final class AgeSignalsRequest {
    private AgeSignalsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AgeSignalsRequest build() {
            return new AgeSignalsRequest();
        }
    }
}
