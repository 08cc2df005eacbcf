// Stand-in for the BidMachine SDK's URL-open listener, under an invented name (the SDK's core is
// not here).
package core;

public interface ResultListener {
    void onResult(ProcessResult result);
}
