// Stand-in for media3's audio sink internals under an invented name (a copy of its asynchronous
// audio track release, which media3 keeps private): the task that tells the listener of a release.
package player;

import audio.AudioListener;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final PlayerView listener;
    public final AudioListener config;

    public PlayerTask(int kind, PlayerView listener, AudioListener config) {
        this.kind = kind;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.onReleased(config);
    }
}
