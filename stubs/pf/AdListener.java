// Stand-in for a BidMachine SDK listener interface under an invented name (the SDK's core is not
// here); AnalyticsHub implements it, and no member of it is called.
package pf;

public interface AdListener {
}
