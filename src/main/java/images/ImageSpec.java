package images;

/**
 * An image of the rendering config: its scale mode (1 none, 2 fill, 3 aspect fill, 4 aspect fit)
 * and the holder of its resource.
 */
public final class ImageSpec {
    public final int scaleMode;
    public final Object content;

    public ImageSpec(int scaleMode, Object content) {
        this.scaleMode = scaleMode;
        this.content = content;
    }
}
