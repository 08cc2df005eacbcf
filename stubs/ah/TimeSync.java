// Stand-in for the SDK's obfuscated time sync that app/subtitle/SubtitleParserFactory's load() runs once: its two locks, the
// synced flag and time, and the time query (here the device's clock; no time server is reached).
package ah;

public final class TimeSync {
    public static final Object loadLock = new Object();
    public static final Object stateLock = new Object();
    public static boolean synced;
    public static long syncedTime;

    private TimeSync() {
    }

    public static long queryTime() {
        return System.currentTimeMillis();
    }
}
