// Stand-in for the BidMachine SDK (its core is not here): a constant of its image helpers under an
// invented name, which the ad steps read before they post work (its value can't be told).
package common;

public final class ImageConstants {
    public static final int DEFAULT_SIZE = 0;

    private ImageConstants() {
    }
}
