package app.render2;

/**
 * Loads the images that an ad container shows.
 */
public interface ImageLoader {
}
