// Stand-in for the BidMachine SDK's HTTP method under an invented name (the SDK's core is not here);
// only the event request of the merged app.webkit.compat.FeatureWrapper names it.
package app.core;

public enum RequestMethod {
    Post
}
