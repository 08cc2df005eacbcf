package colors;

/**
 * A color of the rendering config: its value (a solid color or a gradient) and whether it is a
 * context color, which the ad container renders from what it shows before it falls back to the
 * value itself.
 */
public final class ColorSpec {
    public final Object fill;
    public final boolean enabled;

    public ColorSpec(Object fill, boolean enabled) {
        this.fill = fill;
        this.enabled = enabled;
    }
}
