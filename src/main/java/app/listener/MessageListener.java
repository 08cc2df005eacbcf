package app.listener;

/**
 * A callback that takes one message. ad.rendering.SwitchableHandler serves it through accept.
 */
public interface MessageListener {
    void accept(Object message);
}
