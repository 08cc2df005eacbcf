// Stand-in for the BidMachine SDK's user agent manager (the SDK's core is not here): the web
// view's default user agent.
package io.bidmachine;

import android.content.Context;
import android.webkit.WebSettings;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return null;
        }
    }
}
