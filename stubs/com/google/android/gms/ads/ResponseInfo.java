// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): what a request was
// answered with (the ad unit and whether an ad came).
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adUnitId;
    private final boolean filled;

    public ResponseInfo(String adUnitId, boolean filled) {
        this.adUnitId = adUnitId;
        this.filled = filled;
    }

    @Override
    public String toString() {
        return "{\"adUnitId\":\"" + adUnitId + "\",\"filled\":" + filled + "}";
    }
}
