// Stand-in for an obfuscated BidMachine MRAID type (the SDK's core is not here) that
// app/ads/AdContainer.showAd shows; none of its members is called.
package nf;

public class b_2 {
}
