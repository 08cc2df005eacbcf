// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): InMobi's native ad (an ad service, served by no registry here), which
// app/dispatch2/NativeAdMapper passes on.
package com.inmobi.ads;

public class InMobiNative {
}
