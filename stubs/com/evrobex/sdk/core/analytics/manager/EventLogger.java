// Stand-in for the wallet billing SDK's analytics sink contract (the SDK is served by no registry
// here), which IndicativeEventLogger implements.
package com.evrobex.sdk.core.analytics.manager;

import android.content.Context;

import java.util.Map;

public interface EventLogger {
    void initialize(Context context, String key, String domain);

    void logEvent(String eventName, Map<String, Object> data, AnalyticsManager.Action action, String context);
}
