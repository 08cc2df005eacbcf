package player.view;

/**
 * One-entry attribute array for reading styled attributes.
 */
public abstract class StyleAttrs {
    // Styleable attribute ids.
    public static final int[] STYLE_ATTRS = new int[]{2130969624};
}
