// Stand-in for the mediation adapters' shared helper library (Google's, not served by Maven
// Central): whether the running Google Mobile Ads SDK knows the age-restricted treatment. The
// stand-in SDK does (RequestConfiguration.getAgeRestrictedTreatment).
package com.google.ads.mediation.common;

public final class AgeRestrictedTreatmentUtils {
    private AgeRestrictedTreatmentUtils() {
    }

    public static boolean runtimeGmaSdkSupportsChildAgeRestrictedTreatment() {
        return true;
    }
}
