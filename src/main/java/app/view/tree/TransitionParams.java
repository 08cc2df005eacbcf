package app.view.tree;

/**
 * An ad container's border: its width in pixels and its color.
 */
public final class TransitionParams {
    public final int width;
    public final int color;

    public TransitionParams(int width, int color) {
        this.width = width;
        this.color = color;
    }
}
