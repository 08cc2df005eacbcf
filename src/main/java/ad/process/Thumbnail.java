package ad.process;

/**
 * An image that the ad container loads by its URL.
 */
public final class Thumbnail {
    public final String url;

    public Thumbnail(String url) {
        this.url = url;
    }
}
