// Stand-in for the BidMachine SDK (its core is not here): a loaded ad's media size, under an invented name.
package common;

public class MediaSize {
    public final int width;
    public final int height;

    public MediaSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
