// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an ad request, with
// its request agent and custom targeting.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final String requestAgent;
    private final Map<String, String> customTargeting;

    protected AdRequest(String requestAgent, Map<String, String> customTargeting) {
        this.requestAgent = requestAgent;
        this.customTargeting = Collections.unmodifiableMap(new HashMap<>(customTargeting));
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }
}
