package geometry;

/**
 * A view component's padding: top, leading, bottom and trailing.
 */
public final class Insets {
    public final float top;
    public final float leading;
    public final float bottom;
    public final float trailing;

    public Insets(float top, float leading, float bottom, float trailing) {
        this.top = top;
        this.leading = leading;
        this.bottom = bottom;
        this.trailing = trailing;
    }
}
