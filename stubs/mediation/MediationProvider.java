// Stand-in for the BidMachine SDK's ad object controls under an invented name (the SDK's core is
// not here): whether the ad is ready, and its sound.
package mediation;

public interface MediationProvider {
    boolean isReady();

    void setAdMuted(boolean muted);
}
