package events;

import engagement.InteractionInfo;
import engagement.InteractionState;

import io.bidmachine.EngagedClickTrackingObjectImpl;

/**
 * The engaged-click detector of a view component: the interaction window, the visual detection
 * (null when off), the creative's profile, the ad's tracking object and whether the profile lets
 * the detector report.
 */
public final class EventSink {
    public final long interactionWindowMs;
    public final InteractionInfo visual;
    public final InteractionState profile;
    public final EngagedClickTrackingObjectImpl tracking;
    public final boolean enabled;

    public EventSink(long interactionWindowMs, InteractionInfo visual, InteractionState profile,
            EngagedClickTrackingObjectImpl tracking, boolean enabled) {
        this.interactionWindowMs = interactionWindowMs;
        this.visual = visual;
        this.profile = profile;
        this.tracking = tracking;
        this.enabled = enabled;
    }
}
