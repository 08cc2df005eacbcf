// Stand-in for an obfuscated AppLovin SDK ad (its identity can't be told from the code, and no
// registry here serves it), which kind 16 of ad/internal/SignalCollectionTask hands on.
package com.applovin.impl.sdk.ad;

public class d_2 {
}
