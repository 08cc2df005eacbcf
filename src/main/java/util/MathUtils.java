package util;

import android.graphics.Color;

import keys.KeyedEnum;

/**
 * Value parsing for the rendering config.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A color as "#RRGGBB", "#AARRGGBB" or a color name; null for none or one that doesn't parse.
     */
    public static Integer parseColor(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The constant whose key is value, or null.
     */
    public static Object findByValue(KeyedEnum[] values, String value) {
        for (KeyedEnum constant : values) {
            if (constant.getKey().equals(value)) {
                return constant;
            }
        }
        return null;
    }
}
