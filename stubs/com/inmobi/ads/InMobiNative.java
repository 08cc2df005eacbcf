// Stand-in for InMobi's native ad (an ad service, served by no registry here), which
// app/dispatch2/NativeAdMapper passes on.
package com.inmobi.ads;

public class InMobiNative {
}
