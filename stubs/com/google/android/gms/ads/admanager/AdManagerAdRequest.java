// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an Ad Manager request
// and its builder.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(String requestAgent, Map<String, String> customTargeting) {
        super(requestAgent, customTargeting);
    }

    public static class Builder {
        private String requestAgent;
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(requestAgent, customTargeting);
        }
    }
}
