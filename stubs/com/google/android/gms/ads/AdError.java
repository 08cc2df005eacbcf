// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an error's code and
// message, as the ad callbacks receive it.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
