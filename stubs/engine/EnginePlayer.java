// Stand-in for media3 internals under an invented name (a copy of its player, which
// media3 keeps package-private): the player and its current timeline.
package engine;

import androidx.media3.common.Timeline;

import engineapi.EnginePlayerApi;

public class EnginePlayer implements EnginePlayerApi {
    public Timeline currentTimeline = Timeline.EMPTY;

    public Timeline getCurrentTimeline() {
        return currentTimeline;
    }
}
