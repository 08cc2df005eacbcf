// Stand-in for an ad SDK type under an invented name whose identity can't be told; only a branch of
// the merged events.IndicativeConfig names it: the audio focus listener, which ignores
// focus changes.
package audio;

import android.media.AudioManager;

public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
