package io;

import ad.process.Thumbnail;

import java.util.List;

/**
 * Picks the image to load from a resource's URLs.
 */
public final class Thumbnails {
    private Thumbnails() {
    }

    /**
     * The first URL that is not blank, or null when there is none.
     */
    public static Thumbnail pickBest(List<?> urls) {
        for (Object url : urls) {
            if (url instanceof String && !((String) url).trim().isEmpty()) {
                return new Thumbnail((String) url);
            }
        }
        return null;
    }
}
