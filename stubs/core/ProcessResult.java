// Stand-in for the BidMachine SDK's URL-open result, under an invented name (the SDK's core is not
// here): whether a link was opened.
package core;

public class ProcessResult {
    public final boolean opened;

    public ProcessResult(boolean opened) {
        this.opened = opened;
    }
}
