/*
 * Codec renderer exception that pairs an IllegalStateException with a CodecDescriptor, handing
 * both straight to CodecRendererException.
 */
package media.playback.pipeline;

import media.codec.CodecDescriptor;
import media.codec.CodecRendererException;

public final class PlaybackStateException extends CodecRendererException {
    public PlaybackStateException(IllegalStateException illegalStateException, CodecDescriptor codecDescriptor) {
        super(illegalStateException, codecDescriptor);
    }
}
