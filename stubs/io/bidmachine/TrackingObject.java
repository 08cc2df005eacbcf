// Stand-in for the BidMachine SDK's tracking object (the SDK's core is not here): the start time
// of each tracked event.
package io.bidmachine;

import android.os.SystemClock;

import java.util.EnumMap;

public class TrackingObject {
    public final EnumMap<TrackEventType, Long> startTimes = new EnumMap<>(TrackEventType.class);

    public void eventStart(TrackEventType type) {
        startTimes.put(type, SystemClock.elapsedRealtime());
    }

    // The end of a tracked event, with the error that ended it, if any.
    public final EnumMap<TrackEventType, errors.AdErrorInfo> finishErrors = new EnumMap<>(TrackEventType.class);

    public void eventFinish(TrackEventType type, Object params, Object extras, errors.AdErrorInfo error) {
        startTimes.remove(type);
        finishErrors.put(type, error);
    }
}
