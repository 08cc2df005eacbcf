// Stand-in for the wallet billing SDK's analytics helpers (the SDK is served by no registry here):
// without the SDK there are no super properties and no instance id, so the Indicative logger sends
// its own stored id and cached properties.
package com.evrobex.sdk.core.analytics;

import java.util.HashMap;
import java.util.Map;

public class SdkAnalyticsUtils {
    public static Map<String, Object> getSuperProperties() {
        return new HashMap<>();
    }

    public static String getInstanceId() {
        return null;
    }
}
