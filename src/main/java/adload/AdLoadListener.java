package adload;

/**
 * Holds one value of the rendering config: a placeholder or an image's resource.
 */
public final class AdLoadListener {
    public final Object value;

    public AdLoadListener(Object value) {
        this.value = value;
    }
}
