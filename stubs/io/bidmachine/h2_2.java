// Stand-in for the BidMachine SDK's obfuscated session handler (the SDK's core is not here): it
// counts the sessions that start and notes when the last one did.
package io.bidmachine;

import android.os.SystemClock;

public class h2_2 {
    public int sessionCount;
    public long sessionStartTime;

    public void c() {
        sessionCount++;
        sessionStartTime = SystemClock.elapsedRealtime();
    }
}
