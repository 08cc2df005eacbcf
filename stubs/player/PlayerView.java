// Stand-in for media3's audio sink internals under an invented name (a copy of its asynchronous
// audio track release, which media3 keeps private): the sink's listener, told once a track is released.
package player;

import audio.AudioListener;

public interface PlayerView {
    void onReleased(AudioListener config);
}
