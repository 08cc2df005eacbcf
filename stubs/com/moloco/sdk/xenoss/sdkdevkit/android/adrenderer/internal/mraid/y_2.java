// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): the target of a success kind of the merged
// com.google.firebase.crashlytics.internal.a_2.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class y_2 {
}
