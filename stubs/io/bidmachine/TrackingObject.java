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
}
