package app.auth;

/**
 * A callback that takes one value. ad.rendering.SwitchableHandler serves it through accept.
 */
public interface AuthListener {
    void accept(Object value);
}
