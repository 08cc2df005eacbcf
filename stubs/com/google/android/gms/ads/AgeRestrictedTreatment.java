// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): how requests treat the
// user's age.
package com.google.android.gms.ads;

public enum AgeRestrictedTreatment {
    UNSPECIFIED,
    CHILD,
    TEEN
}
