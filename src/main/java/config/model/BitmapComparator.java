package config.model;

import ad.process.Position2;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The watermark of a rendered ad: its payload (the bid or creative id), its base color and where it
 * sits; and the 64 samples by which two bitmaps are compared.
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

    /**
     * The luminance, from 0 to 1, of each pixel of the bitmap scaled to 8 by 8, row by row.
     */
    public static float[] pixelValues(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        float[] values = new float[64];
        for (int i = 0; i < 64; i++) {
            int pixel = scaled.getPixel(i % 8, i / 8);
            values[i] = (0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel)) / 255.0f;
        }
        return values;
    }
}
