// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): the player's analytics collector.
package analytics;
import androidx.media3.common.util.ListenerSet;

public class EventCollector {
    public static final class MediaPeriods {
        public Object readingPeriod;
    }

    public final MediaPeriods mediaPeriods = new MediaPeriods();
    public ListenerSet<Object> listeners;

    public EventTime createEventTime(Object period) {
        return new EventTime(period);
    }

    public void sendEvent(EventTime eventTime, int eventFlag, ListenerSet.Event<Object> event) {
        if (listeners != null) {
            listeners.sendEvent(eventFlag, event);
        }
    }
}
