// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): what a kind of the merged
// com.google.firebase.crashlytics.internal.a_2 hands to the full-screen activity.
package com.chartboost.sdk.impl;

public final class l_2 {
}
