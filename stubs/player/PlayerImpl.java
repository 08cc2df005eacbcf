// Stand-in for media3 internals under an invented name (a copy of its player, which
// media3 keeps package-private): the player and its current timeline.
package player;

import androidx.media3.common.Timeline;

import playback.PlayerApi;

public class PlayerImpl implements PlayerApi {
    public Timeline currentTimeline = Timeline.EMPTY;

    public Timeline getCurrentTimeline() {
        return currentTimeline;
    }
}
