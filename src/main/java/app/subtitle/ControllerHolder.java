package app.subtitle;

/**
 * Holds the controller of the ad form that the rendering workflow's steps act on.
 */
public final class ControllerHolder {
    public Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
