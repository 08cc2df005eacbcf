// Stand-in for the DraraTix ad SDK's banner host under an obfuscated name (the SDK is not served),
// which a banner's AdBridge holds.
package com.draratix.android.sdk.banner;

public class b_2 {
}
