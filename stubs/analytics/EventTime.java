// Stand-in for a class of the media3 player copy that came with the ad SDKs, under an invented
// name (the copy's class isn't in the first commit, and the served media3 keeps it internal): the time of an analytics event.
package analytics;
public class EventTime {
    public final Object period;

    public EventTime(Object period) {
        this.period = period;
    }
}
