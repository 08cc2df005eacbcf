// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): an analytics event with its time and
// data (kind tells which).
package analyticsevents;
import androidx.media3.common.util.ListenerSet;

public class AnalyticsEvent implements ListenerSet.Event<Object> {
    public final analytics.EventTime eventTime;
    public final Object data;
    public final int kind;

    public AnalyticsEvent(analytics.EventTime eventTime, Object data, int kind) {
        this.eventTime = eventTime;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
