// Stand-in for the BidMachine SDK's media source base, under an invented name (the SDK's core is
// not here): what ad/process/Base64MediaSource extends; none of its members is called.
package debug;

public abstract class DebugLog {
}
