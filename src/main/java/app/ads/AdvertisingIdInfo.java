/*
 * Carries an advertising ID string together with whether the user has limited ad tracking.
 */
package app.ads;

public final class AdvertisingIdInfo extends AdIdResult {
    public final String id;
    public final boolean limitAdTracking;
    public AdvertisingIdInfo(boolean limitAdTracking, String advertisingId) {
        this.id = advertisingId;
        this.limitAdTracking = limitAdTracking;
    }
}
