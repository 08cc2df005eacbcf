// Stand-in for Google's Moloco mediation adapter (not served by Maven Central): keeps whether the
// user is age-restricted, for the adapter's requests to the Moloco SDK.
package com.google.ads.mediation.moloco;

public final class MolocoAdapterUtils {
    private static boolean molocoIsAgeRestricted;

    private MolocoAdapterUtils() {
    }

    public static void setMolocoIsAgeRestricted(boolean ageRestricted) {
        molocoIsAgeRestricted = ageRestricted;
    }

    public static boolean isMolocoAgeRestricted() {
        return molocoIsAgeRestricted;
    }
}
