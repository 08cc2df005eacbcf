package app.model;

/**
 * A message that carries one payload, which ad.rendering.SwitchableHandler's kind 25 requires.
 */
public class ProtoMessage {
    public Object payload;
}
