// Stand-in for the Mintegral SDK's video component (an ad service, served by no registry here):
// the obfuscated back-press step that the merged com.google.firebase.crashlytics.internal.a_2
// calls; no Mintegral ad is shown, so it does nothing.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void i(VCCpt component) {
    }
}
