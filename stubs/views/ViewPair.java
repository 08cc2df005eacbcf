// Stand-in for the DraraTix ad SDK's pair of bar views under an invented name (the SDK is not
// served): the in-app browser's title bar (title, close button) and navigation bar (back, forward).
package views;

public final class ViewPair {
    public final Object first;
    public final Object second;

    public ViewPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
