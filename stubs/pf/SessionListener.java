// Stand-in for a BidMachine SDK listener interface under an invented name (the SDK's core is not
// here): the MRAID view's measurement session, which ad/internal/WorkTask kind 6 tells of a page
// error.
package pf;

public interface SessionListener {
}
