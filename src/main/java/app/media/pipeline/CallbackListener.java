package app.media.pipeline;

/**
 * A callback that takes one value. ad.rendering.SwitchableHandler serves it through accept.
 */
public interface CallbackListener {
    void accept(Object value);
}
