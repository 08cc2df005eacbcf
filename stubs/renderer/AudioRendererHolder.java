// Stand-in for ExoPlayer's MediaCodecAudioRenderer under an invented name (its event dispatcher
// isn't exposed by the served ExoPlayer): the renderer's dispatcher of audio events.
package renderer;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public class AudioRendererHolder {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public AudioRendererHolder(AudioRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
