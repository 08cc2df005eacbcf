// Stand-in for AppLovin's native ad (the SDK is not served here): the type that a branch of the
// merged app/coroutines2/ClickDispatcher passes on.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {}
