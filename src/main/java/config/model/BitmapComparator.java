package config.model;

import ad.process.Position2;

/**
 * The watermark of a rendered ad: its payload (the bid or creative id), its base color and where it
 * sits.
 */
public final class BitmapComparator {
    public final String payload;
    public final int color;
    public final Position2 position;
    public final int kind;

    public BitmapComparator(String payload, int color, Position2 position, int kind) {
        this.payload = payload;
        this.color = color;
        this.position = position;
        this.kind = kind;
    }
}
