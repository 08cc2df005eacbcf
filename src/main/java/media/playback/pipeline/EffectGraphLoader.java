/*
 * Loads an effect graph by reflection. load instantiates the named class through its constructor
 * that takes an EffectGraphFactoryHolder, passing the stored holder, and then calls load on the
 * result.
 */
package media.playback.pipeline;

import media.common.FrameProcessingException;

public final class EffectGraphLoader {
    public final EffectGraphFactoryHolder factoryHolder;

    public EffectGraphLoader(EffectGraphFactoryHolder effectGraphFactoryHolder) {
        this.factoryHolder = effectGraphFactoryHolder;
    }

    // Creates the effect graph factory by reflection and delegates to it.
    public final void load() throws FrameProcessingException {
        try {
            ((EffectGraphLoader) Class.forName("io.bidmachine.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(new Class[]{EffectGraphFactoryHolder.class}).newInstance(new Object[]{this.factoryHolder})).load();
        } catch (Exception e) {
            // A FrameProcessingException is rethrown unchanged; any other Exception, such as
            // ClassNotFoundException when the class is absent, is wrapped, so callers only handle
            // FrameProcessingException.
            if (e instanceof FrameProcessingException) {
                int code = FrameProcessingException.DEFAULT_CODE;
                throw ((FrameProcessingException) e);
            }
            throw new FrameProcessingException(e);
        }
    }
}
