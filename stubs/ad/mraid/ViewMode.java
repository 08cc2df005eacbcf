// Stand-in for the BidMachine SDK's MRAID library (not here): the kind of full-screen ad that its activity
// shows, under an invented name.
package ad.mraid;

public enum ViewMode {
    Interstitial,
    Rewarded
}
