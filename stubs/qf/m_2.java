// Stand-in for the BidMachine SDK's obfuscated MRAID ad view (the SDK's core is not here): what
// app/ads/AdContainer.showAd hands the ad to.
package qf;

public interface m_2 {
    void b(nf.b_2 ad);
}
