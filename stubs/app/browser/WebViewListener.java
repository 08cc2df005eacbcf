// Stand-in for the BidMachine SDK's MRAID view under an invented name (the SDK's core is not here);
// only a branch of the merged app.webkit.compat.FeatureWrapper takes it, and calls nothing on it.
package app.browser;

public interface WebViewListener {
}
