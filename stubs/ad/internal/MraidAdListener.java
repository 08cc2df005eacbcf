// Stand-in for the BidMachine SDK (its core is not here): what an MRAID view's settings hold as
// the creative's measurement session, under an invented name.
package ad.internal;

public interface MraidAdListener {
}
